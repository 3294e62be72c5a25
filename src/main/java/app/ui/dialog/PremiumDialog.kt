/*
 * Bottom-anchored, non-cancelable dialog fragment that offers a six-month unlock, a one-year
 * unlock and an OK close. When the view is created, the panel slides in over 300 ms. Each unlock
 * click reports its choice through UnlockListener, then slides the panel out. Each unlock click
 * and OK post PremiumDismissTask for 260 ms later. Because 260 is less than 300, the dialog is
 * dismissed about 40 ms before the slide-out animation would finish.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.resource.ViewIds
import app.ui.binding.PremiumDialogBinding
import app.util.VisibilityToggleListener
import com.prisatra.healingfrequencies.R

/**
 * When unlockPremium is null, the unlock clicks still animate and dismiss but report nothing.
 */
class PremiumDialog(private val unlockPremium: UnlockListener? = null) : DialogFragment() {
    /**
     * The argument is true from the one-year view and false from the six-month view.
     */
    interface UnlockListener {
        fun onUnlock(type: Boolean)
    }

    private var binding: PremiumDialogBinding? = null

    /**
     * A true argument slides the panel in, and false slides it out. The panel is looked up in the
     * fragment's current view, so nothing happens before the view exists or while the fragment has
     * no context. The panel, the context and the direction are passed to VisibilityToggleListener.
     */
    fun animateSlide(view: Boolean) {
        if (context != null) {
            val context = context
            val view2 = this.view?.findViewById<ConstraintLayout>(ViewIds.info_premium_layout)
            if (context != null && view2 != null) {
                val slide = AnimationUtils.loadAnimation(
                    context, if (view) R.anim.slide_in_from_bottom else R.anim.slide_out_to_bottom
                )
                // Overrides whatever duration the animation resource declares. The 260 ms dismiss
                // delays are timed against this value.
                slide.duration = 300
                view2.startAnimation(slide)
                slide.setAnimationListener(
                    VisibilityToggleListener(
                        view2, context, view2, view
                    )
                )
            }
        }
    }

    /**
     * Order matters: the listener is told first, the slide-out then starts, and the dismiss runs
     * 260 ms later on the main thread.
     */
    fun onUnlockChosen(paidYearly: Boolean) {
        unlockPremium?.onUnlock(paidYearly)
        animateSlide(false)
        Handler(Looper.getMainLooper()).postDelayed(PremiumDismissTask(this), 260)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the arguments it was built with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.premium_dialog_layout, container, false)

        // Fails like view binding does when a required view is missing from the layout
        fun <T : View> findRequired(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val fifth = findRequired<TextView>(R.id.fifth_paragraph)
        val first = findRequired<TextView>(R.id.first_paragraph)
        val fourth = findRequired<TextView>(R.id.fourth_paragraph)
        // The inflated root is itself the ConstraintLayout, so the same view fills two binding
        // slots below.
        val infoPremium = root as ConstraintLayout
        val line = findRequired<View>(R.id.line)
        val ok = findRequired<TextView>(R.id.premium_dialog_ok)
        val title = findRequired<TextView>(R.id.premium_title)
        val second = findRequired<TextView>(R.id.second_paragraph)
        val third = findRequired<TextView>(R.id.third_paragraph)
        val unlock6 = findRequired<TextView>(R.id.unlock_6_months)
        val unlockYear = findRequired<TextView>(R.id.unlock_one_year)
        binding = (PremiumDialogBinding(
            infoPremium, fifth,
            first, fourth, infoPremium,
            line, ok, title, second, third, unlock6, unlockYear
        ))
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Unlike the other dialogs here, this one sets it only in onStart, not in onCreateView.
        isCancelable = false
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window sits at the bottom edge, which the slide-in-from-bottom animation relies on
        // visually.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before the binding check; it works because the fragment's view is already set
        // when onViewCreated is called.
        animateSlide(true)
        binding?.let { b ->
            b.unlock6Months.setOnClickListener { onUnlockChosen(false) }
            b.unlockOneYear.setOnClickListener { onUnlockChosen(true) }
            // OK posts the dismiss before starting the slide-out and does not call the listener.
            // It uses the same 260 ms delay.
            b.premiumDialogOk.setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed(PremiumDismissTask(this), 260)
                animateSlide(false)
            }
        }
    }
}
