/*
 * Shows one missions cup's missions in a dialog. newInstance stores the cup id in the arguments;
 * onViewCreated wires the list, the close button and the state views, then asks
 * UserMissionsViewModel to load that cup. Each Result from missionsLiveData toggles the progress
 * and error views, and a Success writes a done-of-total count and replaces the adapter's rows,
 * each drawn as a UserMissionItem.
 */
package by.valrerex.presentation.ui.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.domain.models.missions.MissionsCup
import by.valrerex.domain.models.missions.UserMissions
import by.valrerex.legacy.presentation.R
import com.ixdezo.common.result.Result
import com.ixdezo.bofp.R as AppR
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * A missions cup's missions (the activity tab's cup sends LegacyRoute.UserMissions with its id):
 * how many are done and each mission with its progress. The component names the dialog; no source
 * or binding of it is here, so it shows its view model's list over its layout id,
 * dialog_user_missions, one [UserMissionItem] a mission.
 */
@AndroidEntryPoint
class UserMissionsDialog : Hilt_UserMissionsDialog() {

    private val viewModel: UserMissionsViewModel by viewModels()

    /**
     * Created with the fragment and kept when the view is recreated; onViewCreated attaches it to
     * each new RecyclerView.
     */
    private val adapter = BaseRecyclerAdapter<UserMissions>(mapper = ::UserMissionItem)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_user_missions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.requireViewById<RecyclerView>(R.id.recycler)
        val amount = view.requireViewById<TextView>(R.id.tv_missions_amount)
        val error = view.requireViewById<TextView>(R.id.error_message)
        val progress = view.requireViewById<View>(R.id.progress)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        view.requireViewById<View>(R.id.close).setOnClickListener { dismiss() }
        // Observed with viewLifecycleOwner, so a recreated view receives the last result again and
        // no update reaches a destroyed view.
        viewModel.missionsLiveData.observe(viewLifecycleOwner) { result ->
            progress.isVisible = result is Result.Loading
            error.isVisible = result is Result.Error
            // Loading and Error leave the count and rows as they were; only Success changes them.
            when (result) {
                is Result.Success -> {
                    val missions = result.data
                    // Counts the COMPLETED missions against the list size, e.g. 2 done out of 5
                    // fills the string with 2 and 5; an empty list gives 0 and 0.
                    amount.text = getString(
                        AppR.string.user_missions_amount,
                        missions.count { it.status == MissionsCup.CupStatus.COMPLETED },
                        missions.size,
                    )
                    adapter.replaceElements(missions)
                    // The whole list is swapped and redrawn, so an empty result clears every row.
                    adapter.notifyDataSetChanged()
                }
                is Result.Error -> error.text = result.exception.message
                else -> Unit
            }
        }
        // Loads only on first creation; after a configuration change the view model is kept with
        // its last result, and observing it is enough.
        if (savedInstanceState == null) {
            viewModel.loadMissions(requireArguments().getLong(KEY_CUP_ID))
        }
    }

    companion object {
        private const val KEY_CUP_ID = "UserMissionsDialog.KEY_CUP_ID"

        /**
         * onViewCreated reads the id back with getLong; a dialog created without these arguments
         * makes requireArguments throw.
         */
        fun newInstance(cupId: Long) = UserMissionsDialog().apply { arguments = bundleOf(KEY_CUP_ID to cupId) }
    }
}
