/*
 * Robolectric tests that drive the debug menu through its dialogs. Each test adds a debug model to
 * the builder from AdBuilderFactory and flushes it, which shows a list dialog. The test then
 * clicks down through the model and its first item to an edit dialog, types a value and presses
 * the positive button. After every click it idles the main looper so that the next dialog exists
 * before ShadowAlertDialog.getLatestDialog is asked for it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.InformationEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DebugModelStoreTest {

    @Test
    public void debugMenuShowsItsModelsAndAnEditItemChangesItsValue() {
        // Each test initialises Utils with the Robolectric application itself, because the tests
        // share no setup method.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdBuilderFactory.createAdBuilder(app).add(InformationEdit.getDebugModel(activity)).flush();
        AlertDialog models = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView modelList = models.getListView();
        // Exactly one entry is expected: the single model just added.
        assertEquals(1, modelList.getCount());
        modelList.performItemClick(null, 0, 0);
        // Without idling, the work posted by the click has not run yet, and getLatestDialog would
        // still return the model list.
        ShadowLooper.idleMainLooper();

        AlertDialog items = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The first item reads exactly "cost: ", so nothing follows the label before the edit.
        assertEquals("cost: ", items.getListView().getItemAtPosition(0));
        items.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();

        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText input = findEdit(edit);
        input.setText("1.5");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // getCost returns the text as it was typed, "1.5", not a reformatted number.
        assertEquals("1.5", InformationEdit.getCost());
    }

    @Test
    public void jumpingToAClassThatIsNoDeclaredActivityIsRefusedWithoutACrash() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // With activity checks on, Robolectric throws when asked to start an activity that no
        // manifest entry resolves, so an unguarded jump would crash the test.
        org.robolectric.Shadows.shadowOf(app).checkActivities(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Two clicks follow: the first opens the model, the second its first item, which leads to
        // the edit dialog.
        AdBuilderFactory.createAdBuilder(app).add(new DebugCreateJump().getDebugModel(activity)).flush();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();

        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The name of a class that exists but is not an Activity.
        findEdit(edit).setText("java.lang.String");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The jump is refused quietly: no started activity is recorded.
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Assumes the dialog's custom view is the EditText itself; any other view makes this cast
     * fail.
     */
    private static EditText findEdit(AlertDialog dialog) {
        return (EditText) org.robolectric.Shadows.shadowOf(dialog).getView();
    }
}
