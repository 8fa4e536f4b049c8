/*
 * Wraps a cancelable dialog built from activity_progressbar, with a SpinKit spinner on a
 * transparent window background. show and dismiss toggle it.
 */
package com.map.oneconnect.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.github.ybq.android.spinkit.style.Wave;
import com.map.oneconnect.R;

public class Progress {
  public Dialog dialog;
  public ProgressBar progressBar;

  public Progress(Activity activity) {
    dialog = new Dialog(activity);
    dialog.setContentView(R.layout.activity_progressbar);
    progressBar=dialog.findViewById(R.id.spin_kit);
    DoubleBounce doubleBounce = new DoubleBounce();
    progressBar.setIndeterminateDrawable(doubleBounce);

    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

    Wave wave = new Wave();
    // This replaces the DoubleBounce drawable set above, so Wave is what the spinner shows.
    progressBar.setIndeterminateDrawable(wave);

    dialog.setCancelable(true);
  }

  public void show() {
    // Any exception from showing is swallowed, so a failed show leaves the dialog hidden without
    // reaching the caller.
    try {
      dialog.show();
    }catch (Exception as){}

  }

  public void dismiss() {
    if (dialog != null)
      dialog.dismiss();

  }
}
