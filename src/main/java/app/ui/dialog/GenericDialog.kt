/*
 * Shows a full-width two-button dialog whose texts and callbacks all arrive through the
 * constructor. onCreateView inflates the layout and keeps a DetailRowBinding, and onViewCreated
 * fills and wires its views. Each button press goes through GenericClickListener: the callback
 * runs first, then a short zoom on the pressed label, then a dismissal that dismissDelayed posts
 * 150 ms later. labelText serves as the right button and valueText as the left.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import app.ui.binding.DetailRowBinding
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.R

class GenericDialog(
    private val title: String = "", private val description: String? = null,
    private val rightButtonLabel: String = "", private val rightClickListener: ResultCallback? = null,
    private val leftButtonLabel: String = "", leftClickListener: DismissCallback? = null
) : DialogFragment() {

    /**
     * Set in onCreateView; if it is still null in onViewCreated, nothing is filled or wired.
     */
    private var binding: DetailRowBinding? = null
    private var leftClickListener: DismissCallback? = null

    init {
        this.leftClickListener = leftClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the arguments it was built with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches cannot close it, so only the buttons, the icon or the
        // restore check end it.
        isCancelable = false
        return inflater.inflate(R.layout.generic_dialog_layout, container, false).also {
            binding = DetailRowBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            titleText.text = title
            // A null description leaves the subtitle empty, since TextView shows null as empty
            // text.
            subtitleText.text = description
            labelText.text = rightButtonLabel
            valueText.text = leftButtonLabel
            // The icon is made visible only when the title equals the premium string; otherwise it
            // keeps its layout visibility, and a null context never matches.
            if (titleText.text.toString() == context?.getString(R.string.premium)) {
                iconImage.visibility = View.VISIBLE
            }
            // The icon closes the dialog without calling either callback.
            iconImage.setOnClickListener {
                dismissDelayed(this@GenericDialog)
            }
            // Index 0 sends the right-hand label to rightClickListener.onConfirmed, and index 1
            // sends the left-hand one to leftClickListener.onFinished.
            labelText.setOnClickListener(GenericClickListener(0, this, this@GenericDialog))
            valueText.setOnClickListener(GenericClickListener(1, this, this@GenericDialog))
        }
    }



    class GenericClickListener(
        private val index: Int,
        private val binding: DetailRowBinding,
        private val owner: GenericDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> {
                    owner.rightClickListener?.onConfirmed()

                    val context = owner.context
                    val targetView = binding.labelText

                    if (context != null && targetView != null) {
                        val zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                        val zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                        // The zoom-out is shortened to 70 ms so it ends well inside the 150 ms
                        // before dismissal; ZoomInChainListener is handed the zoom-in to follow.
                        zoomOutAnimation.duration = 70
                        targetView.startAnimation(zoomOutAnimation)
                        // Attach the listener that chains the zoom-in
                        zoomOutAnimation.setAnimationListener(ZoomInChainListener(zoomInAnimation, targetView, context))
                    }

                    dismissDelayed(owner)

                    return
                }

                1 -> {
                    owner.leftClickListener?.onFinished()

                    val context = owner.context
                    val targetView = binding.valueText

                    if (context != null && targetView != null) {
                        val zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                        val zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                        zoomOutAnimation.duration = 70
                        targetView.startAnimation(zoomOutAnimation)
                        // Attach the listener that chains the zoom-in
                        zoomOutAnimation.setAnimationListener(ZoomInChainListener(zoomInAnimation, targetView, context))
                    }

                    dismissDelayed(owner)

                    return
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        fun dismissDelayed(dialog: GenericDialog) {
            // After 150 ms, ClockDismissTask runs on the main thread with this dialog.
            Handler(Looper.getMainLooper()).postDelayed(ClockDismissTask(dialog), 150)
        }
    }

}
