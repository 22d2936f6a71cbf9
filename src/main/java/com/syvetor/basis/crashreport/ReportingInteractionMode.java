/*
 * Three crash-report interaction modes, with no data attached to any of them.
 */
package com.syvetor.basis.crashreport;

public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
