/*
 * Non-cancelable, centered dialog fragment that shows a run-daily flag and a set-at time, with an
 * OK label that closes it. onCreateView inflates the layout and builds the binding by hand.
 * onViewCreated then fills the texts from that binding and wires the click. onStart sizes and
 * styles the window once it exists.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.InfoGridBinding
import com.prisatra.healingfrequencies.R

/**
 * All parameters have defaults, so an argument-less instance shows "false" and an empty time. It
 * also leaves the subtitle and value texts empty, because ctx is null.
 */
class InfoDialog
    (
    private val ctx: Context? = null,
    private val runDaily: Boolean = false,
    private val timeSetAt: String = ""
) : DialogFragment() {
    // Set in onCreateView. onViewCreated returns early while it is still null.
    private var binding: InfoGridBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the arguments it was built with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With this false, back presses and outside taps do not close the dialog, so only the OK
        // click does. onStart sets it again.
        isCancelable = false
        val root = inflater.inflate(R.layout.info_dialog, container, false)

        // Fails like view binding does when a required view is missing from the layout
        fun <T : View> findRequired(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // InfoGridBinding takes these views by position, so swapping two arguments changes which
        // text and click handler each view receives in onViewCreated.
        val titleText = findRequired<TextView>(R.id.info_dialog_ok)
        val valueText = findRequired<TextView>(R.id.info_title)
        val labelText = findRequired<TextView>(R.id.run_daily)
        val detailText = findRequired<TextView>(R.id.run_daily_value)
        val subtitleText = findRequired<TextView>(R.id.set_time)
        val subtitleTextView3 = findRequired<TextView>(R.id.time_info)
        binding = InfoGridBinding(
            root as ConstraintLayout,
            titleText,
            valueText,
            labelText,
            detailText,
            subtitleText,
            subtitleTextView3
        )
        // The non-null assertion holds because binding was assigned just above.
        return binding!!.rootView
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        // The window is null until the dialog exists, so each call is null-checked. The window is
        // full width, only as tall as the content, and has a transparent background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        // The OK text uses the fragment's context, while the next two lines use the ctx passed at
        // construction. If ctx is null, those two TextViews get null text and show empty.
        b.titleText.text = context?.getString(R.string.ok)
        b.subtitleText.text = ctx?.getString(R.string.alarm_info)
        b.valueText.text = ctx?.getString(R.string.run_daily)
        // Shows the literal "true" or "false".
        b.labelText.text = runDaily.toString()
        b.detailText.text = timeSetAt

        b.titleText.setOnClickListener { dismiss() }
    }


}
