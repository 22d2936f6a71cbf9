/*
 * Supplies a Notifier that opens the inherited file with AppUtils4.startFileIntent; the file is
 * read when the notifier runs.
 */
package com.syvetor.basis.net.download.update;

import unnamed.AppUtils4;
import unnamed.NotifierFactory;

public class NotificationInstallCreator extends NotifierFactory {

    @Override
    public Notifier getNotifier() {
        return activity -> AppUtils4.startFileIntent(activity, file);
    }
}
