/*
 * Receives primary and secondary actions, each tagged with a GdtApkType.Type value.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface AppActionListener {
    void onPrimaryAction(GdtApkType.Type type);

    void onSecondaryAction(GdtApkType.Type type);
}
