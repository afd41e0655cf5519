/*
 * Subclass of the barcode scanner's CaptureActivity that adds nothing.
 */
package com.dalbenor.jaydeep;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureAct extends CaptureActivity  {
}
