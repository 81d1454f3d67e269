/*
 * Holds the camera only between onResume and onPause, asks for the camera permission at most once
 * per scan, and decodes preview frames with one shared QR reader until a frame yields text. That
 * text goes back in an Intent and the activity finishes; with no camera, or after a refusal, it
 * finishes with no data. The static half runs for MainActivity: withScanner gives SendScreen the
 * launchers and the pending CameraProblem, and scanned turns the returned Intent into an OpenURL
 * dispatch or a stored problem.
 */
package com.elmerex.app.platform;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elmerex.app.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import app.lamp2.OpenURL;
import app.ui.CameraProblem;
import app.ui.ScannerState;
import app.ui.SendScreen;
import camera.DeviceCamera;
import core.AppGlobals;
import feedback.BeepManager;
import kotlin.Unit;

/**
 * Reads a QR code through the camera for the add flow's scan step. While it is in front it holds the camera and
 * decodes each preview frame; the first frame with a code beeps and hands the code's text back as the result
 * (extra SCAN_RESULT). A frame without a code is passed over. Without a camera, or when the camera permission
 * is refused, it closes without a result; MainActivity then reads why from Android and shows it
 * (CameraProblem).
 */
public final class ScannerActivity extends Activity implements DeviceCamera.Preview {
    /** The result extra that holds the code's text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * Tags the permission request, so onRequestPermissionsResult ignores answers to any other
     * request.
     */
    private static final int CAMERA_REQUEST = 250;

    /**
     * One reader serves every frame; it is reset after each attempt, whether a code was found or
     * not.
     */
    private final QRCodeReader reader = new QRCodeReader();
    private BeepManager beepManager;
    /**
     * While this is true and the permission is still missing, openCamera does nothing and waits
     * for the answer.
     */
    private boolean askedPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beepManager = new BeepManager(this);
        // Asked once per scan, also across a recreation while the question is showing.
        askedPermission = savedInstanceState != null && savedInstanceState.getBoolean("askedPermission");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("askedPermission", askedPermission);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, including after the permission dialog closes, so a
        // permission granted in the meantime opens the camera here.
        openCamera();
    }

    @Override
    protected void onPause() {
        // The camera is released before the activity leaves the front, so it is not held while
        // another activity is shown.
        DeviceCamera.close(this);
        super.onPause();
    }

    private void openCamera() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // No camera at all: finishing with no result, which scanned reads as noCamera.
            finish();
        } else if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            DeviceCamera.open(this);
        } else if (!askedPermission) {
            // The answer comes to onRequestPermissionsResult; until then the camera stays closed.
            askedPermission = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_REQUEST) {
            return;
        }
        // An empty grantResults counts as a refusal and finishes with no result, so scanned then
        // reports refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            finish();
        }
    }

    @Override
    public void onFrame(byte[] luminance, int width, int height) {
        // Frames that arrive after a code was found, or while finishing, are ignored, so only one
        // result and one beep go out.
        if (isFinishing()) {
            return;
        }
        Result result;
        try {
            // The whole frame is read, without cropping or mirroring.
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // No readable code in this frame: keep looking.
            return;
        } finally {
            reader.reset();
        }
        // The result is set before finish so the caller receives the text, and the camera is
        // closed first so no further frame is decoded.
        beepManager.playBeep();
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, result.getText()));
        DeviceCamera.close(this);
        finish();
    }

    // ---- MainActivity's side ----

    /**
     * The content with the scanner that SendScreen's scan step reads (SendScreen.scannerLocal): "Scan the code"
     * starts this activity through MainActivity's scanLauncher, "Open Settings" opens the app's details page
     * through its settingsLauncher, and the problem is the one the last scan ended with.
     */
    public static b6.e_2 withScanner(MainActivity activity, Object content) {
        return (composer, changed) -> {
            // Read inside the lambda, so each run sees the latest problem stored by scanned.
            CameraProblem problem = (CameraProblem) activity.pendingState.getValue();
            // A refusal lifts once the camera is allowed (in the settings page).
            if (problem == CameraProblem.refused
                    && activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                problem = null;
            }
            // The first lambda starts this activity through scanLauncher; the last launches
            // settingsLauncher with no input.
            ScannerState scanner = new ScannerState(() -> {
                activity.scanLauncher.launch(new Intent(activity, ScannerActivity.class));
                return Unit.INSTANCE;
            }, problem, () -> {
                activity.settingsLauncher.launch(null);
                return Unit.INSTANCE;
            });
            p0.q_2.b(new p0.m1_2[]{SendScreen.scannerLocal.a(scanner)}, content, (p0.p_2) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
    }

    /**
     * The scanner's result (an Intent, or null when it closed without a code). The code's text goes to the
     * reducer as OpenURL, as an opened link does; without one, the reason is kept for the scan step to show.
     */
    public static Object scanned(MainActivity activity, Object result) {
        // text is null when the activity finished without data or the extra is missing, e.g. after
        // the person went back.
        String text = result instanceof Intent ? ((Intent) result).getStringExtra(SCAN_RESULT) : null;
        if (text != null) {
            // A found code clears any problem left by an earlier scan before the URL is
            // dispatched.
            activity.pendingState.setValue(null);
            AppGlobals.dispatch(new OpenURL(text));
        } else {
            activity.pendingState.setValue(problem(activity));
        }
        return Unit.INSTANCE;
    }

    /** Why a scan ended without a code: no camera, the permission refused, or neither (the person went back). */
    private static CameraProblem problem(Context context) {
        // noCamera takes precedence over refused: a device with no camera reports noCamera
        // whatever the permission state.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return CameraProblem.noCamera;
        }
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return CameraProblem.refused;
        }
        return null;
    }
}
