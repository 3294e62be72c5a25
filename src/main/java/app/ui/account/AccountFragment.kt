/*
 * Drives an account screen whose views come from a MainScreenBinding: it wires click listeners for
 * premium, contact, consent, privacy and subscription actions, and it shows the state of the sleep
 * timer and the daily reminder. Timer state flows from viewModel.playing into the timer icon and
 * its tag, and refreshTimerState then reads that tag to pick the label and the listener mode.
 * Reminder state is read from the "REMINDER" preference by refreshAlarmState, which runs again on
 * each emission of sharedViewModel.isRefreshing. Every view access goes through the nullable
 * _binding, so calls made outside the view lifecycle become no-ops. showWebView and showContent
 * switch between the privacy page and the scrolling content and set backCallback.isEnabled to
 * match.
 */
package app.ui.account

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity
import app.billing.BillingClass
import com.prisatra.healingfrequencies.broadcast.AlarmReceiver
import com.prisatra.healingfrequencies.broadcast.BootReceiver
import app.ui.binding.MainScreenBinding
import app.util.Prefs
import app.ui.dialog.AlarmDialog
import app.ui.dialog.GenericDialog
import app.ui.dialog.InfoDialog
import app.ui.dialog.PremiumDialog
import app.ui.dialog.TimePickerDialog
import app.sharedviewmodel.ProgressViewModel
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PlayerStateObserver
import unnamed.SlidePanelClickListener

/**
 * Dependencies declared with instance() are resolved from the Kodein container found by
 * closestKodein.
 */
class AccountFragment : Fragment(), KodeinAware {

    override val kodein by closestKodein()

    val viewModel: AccountViewModel by instance()

    /**
     * Set in onCreateView and cleared in onDestroyView; the public binding getter passes on the
     * same nullable value, so callers must handle null.
     */
    private var _binding: MainScreenBinding? = null
    val binding: MainScreenBinding? get() = _binding
    @JvmField
    var loaded = false
    private val sharedViewModel: ProgressViewModel by instance()
    val billingClass: BillingClass by instance()
    private val backCallback = AccountBackCallback(this, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = MainScreenBinding.inflate(inflater, container, false)
        return _binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // destroyed views; later safe calls on _binding then do nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. A null value
        // matches neither branch and leaves the icon alone, but refreshTimerState still runs.
        viewModel.playing.observe(viewLifecycleOwner, Observer {
            if (it == false) {
                _binding?.timerIcon?.setImageResource(R.drawable.ic_sleeptimer)
                _binding?.timerIcon?.tag = R.drawable.ic_sleeptimer.toString()
            }
            // A timer still running when the view is rebuilt shows its running state again.
            if (it == true) {
                _binding?.timerIcon?.setImageResource(R.drawable.ic_sleeptimer_on)
                _binding?.timerIcon?.tag = R.drawable.ic_sleeptimer_on.toString()
            }
            refreshTimerState()
        })
        // The emitted value is ignored; any emission re-reads the reminder preference.
        sharedViewModel.isRefreshing.observe(viewLifecycleOwner, Observer {
            refreshAlarmState()
        })
        sharedViewModel.isRefreshing.observe(viewLifecycleOwner, PlayerStateObserver<Boolean>(1, this))
        // Enabled only while the privacy page is open, so back elsewhere reaches the exit dialog.
        val callback = backCallback
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        context?.also { context ->
            _binding?.let { binding ->
                binding.aboutPremiumTxt.setOnClickListener(ActionClickListener(context, this))
                binding.contactUsTxt.setOnClickListener(SlidePanelClickListener(0, binding, context, this))
                binding.unlockPremium.setOnClickListener(ActionClickListener(context, this))
                binding.closeLayout.setOnClickListener(SlidePanelClickListener(1, binding, context, this))
                // Asks for a consent info update and, on success, loads the form but shows it only
                // when the status is REQUIRED. Both failure callbacks are empty, so errors leave
                // the screen unchanged.
                binding.adsConsentTxt.setOnClickListener {
                    val params = ConsentRequestParameters
                        .Builder()
                        .build()

                    val consentInformation = UserMessagingPlatform.getConsentInformation(context)
                    consentInformation.requestConsentInfoUpdate(
                        requireActivity(),
                        params,
                        {
                            UserMessagingPlatform.loadConsentForm(
                                context,
                                { consentForm ->
                                    if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                                        // activity is read again here because the fragment may
                                        // have been detached by the time the form finishes
                                        // loading.
                                        activity?.let { consentForm.show(it) { } }
                                    }
                                },
                                { }
                            )
                        },
                        { })
                }
                binding.privacyPolicyXt.setOnClickListener(VisibilityToggleClickListener(context, this))
                binding.manageSubscriptionsTxt.setOnClickListener(SubscriptionClickListener(context, this))
                binding.privacyBack.setOnClickListener(ResetClickListener(context, this))
                binding.sendMessage.setOnClickListener(OptionClickListener(context, this))
            }
        }

        // The first render uses stored state. On a fresh view the timer tag is still null, so
        // refreshTimerState picks the "set timer" branch until playing emits.
        refreshAlarmState()
        _binding?.webViewAccount?.loadUrl("https://app.example/privacy-policy/")
        refreshTimerState()
    }

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    /**
     * Checks run in a fixed order, email first, then title, then message, and the first failure
     * shows its error and stops. Nothing happens if the context is not a MainActivity or if the
     * title or message view is missing.
     */
    fun sendMessage() {
        val activity = context as? MainActivity ?: return
        val titleChar = _binding?.title?.text?.length ?: return
        val messageChar = _binding?.message?.text?.length ?: return
        val email = _binding?.emailEdt?.text
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val message = context?.getString(R.string.email_format_wrong) ?: ""
            activity.showInfoMessage(message, R.drawable.ic_error)
            return
        }
        // A title must be longer than 3 characters, so "Hi!" (3) fails and "Help" (4) passes.
        if (titleChar <= 3) {
            val message = context?.getString(R.string.title_too_short) ?: ""
            activity.showInfoMessage(message, R.drawable.ic_error)
            return
        }
        // A message needs at least 13 characters; exactly 12 is rejected.
        if (messageChar <= 12) {
            val message = context?.getString(R.string.message_too_short) ?: ""
            activity.showInfoMessage(message, R.drawable.ic_error)
            return
        }

        val title = _binding?.title?.text.toString()
        val currentMessage = _binding?.message?.text.toString()
        val emailAddress = _binding?.emailEdt?.text.toString()

        // The send is launched without waiting, so the form below is cleared whether or not
        // sending succeeds.
        CoroutineScope(Dispatchers.Main).launch { viewModel.sendMessage(title, currentMessage, emailAddress) }

        // Hides the keyboard, closes the message overlay and clears the title and message. The
        // email field keeps its text for the next message.
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
        _binding?.transparentView?.visibility = View.GONE
        _binding?.messageLayout?.visibility = View.GONE
        _binding?.title?.text?.clear()
        _binding?.message?.text?.clear()
    }

    fun showUnlockPremium() {
        val activity = context as? FragmentActivity ?: return

        // The dialog gets a NotificationToggleListener built on this fragment as its callback.
        val dialog = PremiumDialog(NotificationToggleListener(this))
        dialog.show(activity.supportFragmentManager, "UnlockPremiumDialog")
    }

    /**
     * Enabling the callback lets the back press close the privacy page instead of leaving the
     * screen; showContent reverses each of these steps.
     */
    fun showWebView() {
        backCallback.isEnabled = true
        _binding?.webViewLayout?.visibility = View.VISIBLE
        _binding?.nestedScrollView?.visibility = View.GONE
    }

    /**
     * Builds a two-button dialog whose buttons use the one-year and six-month strings, each with
     * its own listener object built on this fragment.
     */
    fun showPurchaseDialog() {
        val context = context ?: return
        val activity = context as? FragmentActivity ?: return
        val title = context.getString(R.string.premium)
        val message = context.getString(R.string.unlock_premium)
        val yearlyButton = context.getString(R.string.unlock_one_year)
        val yearlyListener = EnableAlertsListener(context, this)
        val monthlyButton = context.getString(R.string.unlock_6_months)
        val monthlyListener = DisableAlertsListener(context, this)

        val purchaseDialog =
            GenericDialog(title, message, yearlyButton, yearlyListener, monthlyButton, monthlyListener)
        purchaseDialog.show(activity.supportFragmentManager, "PurchaseDialog")
    }

    fun showContent() {
        backCallback.isEnabled = false
        _binding?.webViewLayout?.visibility = View.GONE
        _binding?.nestedScrollView?.visibility = View.VISIBLE
    }

    /**
     * It is created enabled. When the web view layout is visible, back returns to the content.
     * Otherwise it pops the parent back stack, but only while the fragment still has a context.
     */
    private class BackCallback(private val fragment: AccountFragment) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fragment._binding?.webViewLayout?.visibility == View.VISIBLE) {
                fragment.showContent()
            } else {
                fragment.context?.let {
                    fragment.parentFragmentManager.popBackStack()
                }
            }

        }

    }
    /**
     * The unlocked flag is ignored: every callback opens the purchase dialog.
     */
    private class UnlockListener(private val fragment: AccountFragment) : PremiumDialog.UnlockListener {
        override fun onUnlock(unlocked: Boolean) {
            fragment.showPurchaseDialog()
        }

    }
    /**
     * Mode 0 cancels a running timer: it resets the icon and tag, cancels viewModel.job, posts
     * false to playing and refreshes the label. Mode 1 opens the timer picker. Any other mode
     * throws.
     */
    private class TimerClickListener(private val mode: Int, private val fragment: AccountFragment) : View.OnClickListener {
        override fun onClick(it: View?) {
            when(mode) {
                0 -> {
                    fragment._binding?.timerIcon?.setImageResource(R.drawable.ic_sleeptimer)
                    fragment._binding?.timerIcon?.tag = R.drawable.ic_sleeptimer.toString()
                    fragment.viewModel.job.cancel()
                    // postValue delivers on the main thread later, so the playing observer then
                    // applies the same idle icon again.
                    fragment.viewModel.playing.postValue(false)
                    fragment.refreshTimerState()
                }
                1 -> {
                    fragment.showSleepTimerDialog()
                }
                else -> throw NullPointerException()
            }

        }

    }
    /**
     * Mode 0 shows the reminder details, mode 1 cancels the reminder and mode 2 opens the picker
     * for a new time. Any other mode throws.
     */
    private class ReminderClickListener(private val mode: Int, private val fragment: AccountFragment) : View.OnClickListener {
        override fun onClick(it: View?) {
            when(mode) {
                0 -> fragment.showAlarmInfo()
                1 -> {
                    fragment._binding?.alarmInfo?.visibility = View.GONE
                    val context = fragment.requireContext()
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, AlarmReceiver::class.java)
                    // AlarmManager.cancel only matches a PendingIntent made with the same request
                    // code, 1, and an equal intent aimed at AlarmReceiver.
                    val pendingIntent = PendingIntent.getBroadcast(context, 1, intent, 0)
                    alarmManager.cancel(pendingIntent)
                    val receiver = ComponentName(
                        context,
                        BootReceiver::class.java
                    )
                    val pm: PackageManager = context.packageManager
                    // Disabling BootReceiver keeps it from running after a reboot. DONT_KILL_APP
                    // keeps the app process alive while the setting changes.
                    pm.setComponentEnabledSetting(
                        receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )

                    fragment.requireContext().let {
                        val bootReceiver = ComponentName(
                            it,
                            BootReceiver::class.java
                        )
                        val packageManager: PackageManager =
                            it.packageManager
                        packageManager.setComponentEnabledSetting(
                            bootReceiver,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                    // Both flags go false, so the refreshAlarmState call below takes its "set
                    // alarm" branch.
                    Prefs.preferences?.edit()?.putBoolean("REMINDER", false)
                        ?.apply()
                    Prefs.preferences?.edit()?.putBoolean("RUN DAILY", false)
                        ?.apply()
                    fragment.refreshAlarmState()
                }
                2 -> fragment.showAlarmPicker()
                else -> throw NullPointerException()
            }
        }

    }
    /**
     * Any chosen time just triggers a re-read of the reminder preference; hour and minute are not
     * used here.
     */
    private class TimeSetListener(private val fragment: AccountFragment) : TimePickerDialog.TimeSetListener {
        override fun onTimeSet(hour: Int, minute: Int) {
            fragment.refreshAlarmState()
        }

    }

    /**
     * Reminder on: cancel text, active icon, info row shown with mode 0, and icon clicks cancel
     * with mode 1. Reminder off: the info row is hidden and icon clicks open the picker with mode
     * 2.
     */
    fun refreshAlarmState() {

        _binding?.let {
            if (Prefs.preferences?.getBoolean("REMINDER", false) == true) {

                it.alarmSetTxt.text = getString(R.string.cancel_alarm)
                it.alarmIcon.setImageResource(R.drawable.ic_set_reminder_on)
                it.alarmInfo.visibility = View.VISIBLE
                it.alarmInfo.setOnClickListener(ReminderClickListener(0, this))

                it.alarmIcon.setOnClickListener(ReminderClickListener(1, this))

            } else {

                it.alarmSetTxt.text = getString(R.string.set_alarm)
                it.alarmInfo.visibility = View.GONE

                it.alarmIcon.setImageResource(R.drawable.ic_set_reminder)

                it.alarmIcon.setOnClickListener(ReminderClickListener(2, this))


            }
        }

    }

    /**
     * The tag is compared as a String because both writers store the drawable id through
     * toString(). A null tag falls to the else branch.
     */
    fun refreshTimerState() {
        context?.also {

            // the tag holds the id of the drawable shown on the timer icon
            if (_binding?.timerIcon?.tag?.toString() == R.drawable.ic_sleeptimer_on.toString()) {
                _binding?.sleepTimerTxt?.text = it.getString(R.string.cancel_timer)
                _binding?.timerIcon?.setOnClickListener(TimerClickListener(0, this))
            } else {
                _binding?.sleepTimerTxt?.text = it.getString(R.string.set_timer)
                _binding?.timerIcon?.setOnClickListener(TimerClickListener(1, this))
            }
        }
    }

    /**
     * The AlarmDialog gets a ReminderTimeListener built on this fragment as its callback.
     */
    private fun showAlarmPicker() {
        val activity = context as? FragmentActivity ?: return
        AlarmDialog(ReminderTimeListener(this)).show(
            activity.supportFragmentManager,
            "Alarm"
        )
    }

    /**
     * The stored hour and minute become a display string that matches the device's clock setting.
     */
    private fun showAlarmInfo() {
        val runDaily = Prefs.preferences?.getBoolean("RUN DAILY", false)
        val alarmHour = Prefs.preferences?.getInt("ALARM HOURS", 0)
        val alarmMinutes = Prefs.preferences?.getInt("ALARM MINUTES", 0)
        // In 24-hour format, hour 7 and minute 5 give "07:05". Otherwise the hour runs from 1 to
        // 12, minutes are padded and hours of 12 or more get "pm", so 13 and 5 give "1:05 pm".
        val newTime = if (!DateFormat.is24HourFormat(context)) {
            if (alarmHour != null && alarmMinutes != null) {
                val minutes = if (alarmMinutes < 10) "0$alarmMinutes" else "$alarmMinutes"
                // At noon and midnight the hour stays 12: hour 12 with minute 0 gives "12:00 pm",
                // and hour 0 with minute 30 gives "12:30 am".
                if (alarmHour >= 12) {
                    "${if (alarmHour == 12) 12 else alarmHour - 12}:$minutes pm"
                } else {
                    "${if (alarmHour == 0) 12 else alarmHour}:$minutes am"
                }
            } else {
                "$alarmHour$alarmMinutes"
            }
        } else {
            if (alarmHour != null && alarmMinutes != null) {
                val hour = if (alarmHour < 10) "0$alarmHour" else "$alarmHour"
                val minutes = if (alarmMinutes < 10) "0$alarmMinutes" else "$alarmMinutes"
                "$hour:$minutes"
            } else {
                "$alarmHour:$alarmMinutes"
            }
        }
        // All three values are read through the same Prefs.preferences, so if it is null then
        // runDaily is null too, and no dialog is shown.
        if (runDaily == null) return
        val context = context ?: return
        val activity = context as? FragmentActivity ?: return
        val infoDialog = InfoDialog(context, runDaily, newTime)
        infoDialog.show(
            activity.supportFragmentManager,
            "AlarmInfoDialog"
        )
    }

    /**
     * The picker gets a SleepTimerListener built on this fragment as its callback.
     */
    private fun showSleepTimerDialog() {
        val activity = context as? FragmentActivity ?: return
        TimePickerDialog(SleepTimerListener(this)).show(
            activity.supportFragmentManager,
            "SleepTimerDialog"
        )
    }

}
