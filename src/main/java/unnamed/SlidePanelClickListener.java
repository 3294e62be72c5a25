/*
 * Opens and closes a sliding panel on the account screen. Mode 0 shows the transparent overlay and
 * slides the message layout in from the bottom. Mode 1 hides the overlay, dismisses the soft
 * keyboard and slides the layout out. Both animations last 300 ms and hand the layout to a
 * VisibilityToggleListener, with true when opening and false when closing. Opening also checks for
 * a due interstitial ad; closing does not.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.prisatra.healingfrequencies.R;

import app.ui.binding.MainScreenBinding;
import app.ui.account.AccountFragment;
import app.util.VisibilityToggleListener;
import app.ads.InterstitialAdManager;

public final class SlidePanelClickListener
    implements View.OnClickListener {
    /**
     * 0 opens and 1 closes the panel; other values throw a NullPointerException.
     */
    public final int mode;
    public final Object binding;
    /**
     * Needed for the animations and the keyboard service; when it is null those steps are skipped
     * but the overlay still changes.
     */
    public final Object context;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                View transparentView = ((MainScreenBinding) binding).transparentView;
                // The overlay is shown at once, before the slide-in runs.
                transparentView.setVisibility(View.VISIBLE);
                Context context = (Context) this.context;
                View listLayout = ((MainScreenBinding) binding).messageLayout;
                if (context != null && listLayout != null) {
                    Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                    slide.setDuration(300L);
                    listLayout.startAnimation(slide);
                    // The true flag marks the opening slide; the closing branch passes false to
                    // the same listener class.
                    slide.setAnimationListener(new VisibilityToggleListener(listLayout, context, listLayout, true));
                }
                InterstitialAdManager.INSTANCE.showIfDue(((AccountFragment) host).getActivity());
                break;
            }
            case 1: {
                View transparentView = ((MainScreenBinding) binding).transparentView;
                // The overlay is removed before the slide-out starts.
                transparentView.setVisibility(View.GONE);
                // The keyboard is hidden only if the fragment has a root view, whose window token
                // is passed to hideSoftInputFromWindow.
                View inputView = ((AccountFragment) host).getView();
                Context context = (Context) this.context;
                if (inputView != null && context != null) {
                    // Hide the soft keyboard before closing the panel
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    }
                }
                Context context2 = (Context) this.context;
                View listLayout = ((MainScreenBinding) binding).messageLayout;
                if (context2 != null && listLayout != null) {
                    Animation slide = AnimationUtils.loadAnimation(context2, R.anim.slide_out_to_bottom);
                    slide.setDuration(300L);
                    listLayout.startAnimation(slide);
                    slide.setAnimationListener(new VisibilityToggleListener(listLayout, context2, listLayout, false));
                }
                break;
            }
            default:
                throw null;
        }
    }

    public SlidePanelClickListener(int i, Object objectArr, Object objectArr2, Object objectArr3) {
        super();
        mode = i;
        binding = objectArr;
        context = objectArr2;
        host = objectArr3;
    }
}
