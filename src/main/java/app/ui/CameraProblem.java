/*
 * Two camera failures kept in ScannerState.problem: access refused, or no camera present.
 */
package app.ui;

public enum CameraProblem {
    refused,
    noCamera
}
