/*
 * Reacts to two observed Boolean values on the account screen, chosen by kind. Kind 0 tags the
 * timer icon with the on or off sleep timer drawable id and then asks the fragment to refresh its
 * timer state. Kind 1 hides the unlock premium label when the value is true and stores the value
 * in the fragment's loaded field.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.prisatra.healingfrequencies.R;

import app.ui.binding.MainScreenBinding;
import app.ui.account.AccountFragment;

import androidx.lifecycle.Observer;

public final class PlayerStateObserver<T>
    implements Observer<Object> {
    /**
     * 0 handles the timer value and 1 the premium value; other values throw a
     * NullPointerException.
     */
    public final int kind;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        if (i != 0) {
            if (i == 1) {
                // The cast and booleanValue assume a non-null Boolean; a null value raises a
                // NullPointerException here.
                Boolean premium = (Boolean) obj;
                if (premium.booleanValue()) {
                    MainScreenBinding binding = ((AccountFragment) fragment).getBinding();
                    if (binding != null) {
                        TextView labelText = binding.unlockPremium;
                        if (labelText != null) {
                            // 8 is View.GONE, and a later false value never makes the label
                            // visible again.
                            labelText.setVisibility(8);
                        }
                    }
                }
                ((AccountFragment) fragment).loaded = premium;
            } else {
                throw null;
            }
        } else {
            Boolean value = (Boolean) obj;
            // Comparing through Boolean.FALSE and Boolean.TRUE lets a null value skip both
            // branches and keep the old tag, while refreshTimerState still runs.
            if (Boolean.FALSE.equals(value)) {
                MainScreenBinding binding = ((AccountFragment) fragment).getBinding();
                if (binding != null) {
                    ImageView coverImage = binding.timerIcon;
                    if (coverImage != null) {
                        coverImage.setTag(Integer.valueOf(R.drawable.ic_sleeptimer));
                    }
                }
            } else if (Boolean.TRUE.equals(value)) {
                MainScreenBinding binding = ((AccountFragment) fragment).getBinding();
                if (binding != null) {
                    ImageView coverImage = binding.timerIcon;
                    if (coverImage != null) {
                        coverImage.setTag(Integer.valueOf(R.drawable.ic_sleeptimer_on));
                    }
                }
            }
            ((AccountFragment) fragment).refreshTimerState();
        }
    }

    public PlayerStateObserver(int i, Object obj) {
        super();
        kind = i;
        fragment = obj;
    }
}
