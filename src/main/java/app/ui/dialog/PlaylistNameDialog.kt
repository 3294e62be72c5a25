/*
 * Shows a text-entry dialog pinned to the bottom that collects a name of at least three
 * characters. onViewCreated sets the title and button labels, clears the error hint on every edit,
 * focuses the field and raises the keyboard after a short delay. PlaylistClickListener handles
 * both buttons. The right one validates, then either shows the error with a zoom on the button or
 * passes the text to confirmListener. The left one calls leftClickListener.onDismiss. Both closing
 * paths end with dismissDelayed, 150 ms later.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import app.resource.ViewIds
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.R
import android.view.animation.AnimationUtils

class PlaylistNameDialog(
    private val title: String = "",
    private val rightButtonLabel: String = "",
    private val confirmListener: TextConfirmListener? = null,
    private val leftButtonLabel: String = "",
    leftClickListener: DialogActionListener? = null,
) : DialogFragment() {

    /**
     * Assigned from the constructor parameter in init and read only by the left button's handler.
     */
    private var leftClickListener: DialogActionListener?

    init {
        this.leftClickListener = leftClickListener
    }

    /**
     * Receives the entered text once it passes the length check.
     */
    interface TextConfirmListener {
        fun onConfirm(text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the arguments it was built with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back presses and outside touches cannot close it, so only the buttons or the restore
        // check end it.
        this.isCancelable = false
        return inflater.inflate(R.layout.playlist_dialog_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Done in onStart, once the dialog window exists: full width, sized to content,
        // bottom-pinned, with a transparent window background.
        this.dialog?.window?.setGravity(Gravity.BOTTOM)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titleTv = this.requireView().findViewById<TextView>(ViewIds.dialogTitle)
        titleTv.text = title

        val rightButtonTv = this.requireView().findViewById<TextView>(ViewIds.rightButton)
        rightButtonTv.text = rightButtonLabel

        val leftButtonTv = this.requireView().findViewById<TextView>(ViewIds.leftButton)
        leftButtonTv.text = leftButtonLabel

        val genericDialogEdt = this.requireView().findViewById<AppCompatEditText>(ViewIds.generic_dialog_edt)
        genericDialogEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit hides the error hint, so it stays visible only until the user changes the
            // text after a rejected confirm.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val playlistDialogErrorTv =
                    this@PlaylistNameDialog.requireView().findViewById<TextView>(ViewIds.playlist_dialog_error_tv)
                playlistDialogErrorTv.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Focus moves to the field at once, so the keyboard request below has a focused target.
        genericDialogEdt.requestFocus()

        // The keyboard is requested 200 ms later through the field's own queue, giving the dialog
        // window, shown after onViewCreated, time to appear. Flag 0 adds no options, and a null
        // context skips the request.
        genericDialogEdt.postDelayed({
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(
                    this@PlaylistNameDialog.requireView().findViewById<AppCompatEditText>(ViewIds.generic_dialog_edt),
                    0
                )
            }
        }, 200)


        // Index 0 is the confirm branch and index 1 the dismiss branch in PlaylistClickListener.
        rightButtonTv.setOnClickListener(PlaylistClickListener(0, this))

        leftButtonTv.setOnClickListener(PlaylistClickListener(1, this))
    }

    interface DialogActionListener {
        fun onDismiss()
    }

    class PlaylistClickListener(
        private val index: Int,
        private val owner: PlaylistNameDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    // With no context or a null Editable the click does nothing and the dialog
                    // stays open.
                    val context = owner.context
                    if (context != null) {
                        val editText = owner.requireView().findViewById<AppCompatEditText>(ViewIds.generic_dialog_edt)
                        val editable = editText.text
                        if (editable != null) {
                            // Names shorter than three characters are rejected with an error hint
                            if (editable.length < 3) {
                                // For example, "ab" (length 2) shows the hint and zooms the
                                // confirm button while the dialog stays open. Spaces count too, so
                                // three spaces pass.
                                val playlistDialogErrorTv =
                                    owner.requireView().findViewById<TextView>(ViewIds.playlist_dialog_error_tv)
                                playlistDialogErrorTv.visibility = View.VISIBLE

                                val targetView = owner.requireView().findViewById<TextView>(ViewIds.rightButton)
                                if (targetView != null) {
                                    val zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                                    val zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                                    zoomOutAnimation.duration = 70
                                    targetView.startAnimation(zoomOutAnimation)
                                    // Attach the listener that chains the zoom-in
                                    zoomOutAnimation.setAnimationListener(
                                        ZoomInChainListener(
                                            zoomInAnimation,
                                            targetView,
                                            context
                                        )
                                    )
                                }
                            } else {
                                // Valid text, for example "abc", goes to confirmListener
                                // unchanged, and the dialog closes 150 ms later. No animation runs
                                // on this path.
                                val listener = owner.confirmListener
                                listener?.onConfirm(owner.requireView().findViewById<AppCompatEditText>(ViewIds.generic_dialog_edt).text.toString())
                                dismissDelayed(owner)
                            }
                        }
                        return
                    }
                    return
                }

                1 -> {
                    // The callback fires first; the zoom on the left button and the 150 ms delayed
                    // dismissal follow.
                    owner.leftClickListener?.onDismiss()
                    val context = owner.context
                    val targetView = owner.requireView().findViewById<TextView>(ViewIds.leftButton)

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
        fun dismissDelayed(dialog: PlaylistNameDialog) {
            // Posts ReminderDismissTask for this dialog on the main thread after 150 ms, leaving
            // room for the 70 ms zoom-out.
            Handler(Looper.getMainLooper()).postDelayed(ReminderDismissTask(dialog), 150)
        }
    }

}
