/*
 * Shows a full-height bottom sheet with a swipeable pager of tennis prediction pages: a
 * head-to-head page in the middle with each side's playoff predictions on either side. Callers
 * pack H2HArguments into a Bundle with getArguments. initView reads it back, builds a list of
 * pages and a matching list of titles, and makes the pager and the selector view follow each
 * other. It then opens the page for the requested side. When both sides have a second contestant
 * name, two extra pages are added at the ends, giving five pages instead of three. The binding
 * exists only between onCreateView and onDestroyView.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.h2h

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentTennisH2hContainerBinding
import com.ixdezo.ui.material.adapter.pager.ViewPager2Adapter
import by.valrerex.presentation.base.BaseBottomSheetDialogFragment
import by.valrerex.presentation.viewstate.paid_promotion.TennisOrgParticipantsViewState
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.fragments.predictions.PlayoffPredictionsFragment
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.show
import com.google.android.material.bottomsheet.BottomSheetDialog

class H2HPredictionsDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_tennis_h2h_container) {

    /**
     * Parcelable arguments for this dialog, which are also passed to the head-to-head page;
     * writeToParcel and createFromParcel must handle the fields in exactly the same order.
     */
    data class H2HArguments(
        val page: Page,
        val tournament: TournamentBean,
        val stageId: Long?,
        val selectedStage: Int?,
        val tennisOrg1: TennisOrgParticipantsViewState,
        val tennisOrg2: TennisOrgParticipantsViewState,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable number is written as a 0/1 flag followed by its value only when present,
         * so a null stageId writes just 0 and a stageId of 7 writes 1 and then 7.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(page.name)
            tournament.writeToParcel(parcel, flags)
            if (stageId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(stageId)
            }
            if (selectedStage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(selectedStage)
            }
            parcel.writeParcelable(tennisOrg1, flags)
            parcel.writeParcelable(tennisOrg2, flags)
        }

        companion object CREATOR : Parcelable.Creator<H2HArguments> {
            override fun createFromParcel(parcel: Parcel): H2HArguments {
                // Reads in write order: page name, tournament, the two flagged numbers, then both
                // participant states; a missing page name or participant state makes
                // requireNotNull throw IllegalArgumentException.
                return H2HArguments(
                    page = Page.valueOf(requireNotNull(parcel.readString())),
                    tournament = TournamentBean.CREATOR.createFromParcel(parcel),
                    stageId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    selectedStage = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    tennisOrg1 = requireNotNull(parcel.readParcelable(H2HArguments::class.java.classLoader)),
                    tennisOrg2 = requireNotNull(parcel.readParcelable(H2HArguments::class.java.classLoader)),
                )
            }

            override fun newArray(size: Int): Array<H2HArguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Page {
        PARTICIPANT1,
        PARTICIPANT2,
    }

    private var _binding: FragmentTennisH2hContainerBinding? = null

    private val binding: FragmentTennisH2hContainerBinding?
        get() = _binding

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_White
    }

    /**
     * Full height is applied in the show listener, after the dialog is shown; the cast assumes the
     * base class creates a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                setupFullHeight(this as BottomSheetDialog)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentTennisH2hContainerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Opening the dialog without a Bundle from getArguments fails here with
        // IllegalStateException.
        val args = arguments?.getParcelable<H2HArguments>(KEY_ARGUMENTS) ?: error("Need arguments")

        binding?.tvTitle?.text = context?.getString(StringsR.string.tennis_stage_stats_title)

        // The base three pages, in order, are: playoff predictions for side one's first
        // contestant, the head-to-head container with a copy of the arguments, and playoff
        // predictions for side two's first contestant.
        val fragments = mutableListOf(
            PlayoffPredictionsFragment::class to PlayoffPredictionsFragment.getArgumentsForFirstParticipant(
                tournament = args.tournament,
                selectId = args.tennisOrg1.contestant1Id,
                parentStageId = args.selectedStage
            ),
            H2HPredictionsContainerFragment::class to H2HPredictionsContainerFragment.getArguments(
                H2HArguments(
                    page = args.page,
                    tournament = args.tournament,
                    selectedStage = args.selectedStage,
                    stageId = args.stageId,
                    tennisOrg1 = args.tennisOrg1,
                    tennisOrg2 = args.tennisOrg2,
                )
            ),
            PlayoffPredictionsFragment::class to PlayoffPredictionsFragment.getArgumentsForSecondParticipant(
                tournament = args.tournament,
                selectId = args.tennisOrg2.contestant1Id,
                parentStageId = args.selectedStage
            )
        )

        // When both sides have a non-blank second name, side one's second contestant goes in at
        // index 0 and side two's is appended. The order becomes: side one second, side one first,
        // head-to-head, side two first, side two second.
        if (args.tennisOrg1.contestant2Name.isNotBlank() && args.tennisOrg2.contestant2Name.isNotBlank()) {
            fragments.add(
                0,
                PlayoffPredictionsFragment::class to PlayoffPredictionsFragment.getArgumentsForSecondParticipant(
                    tournament = args.tournament,
                    selectId = args.tennisOrg1.contestant2Id,
                    parentStageId = args.selectedStage
                )
            )
            fragments.add(
                fragments.size,
                PlayoffPredictionsFragment::class to PlayoffPredictionsFragment.getArgumentsForSecondParticipant(
                    tournament = args.tournament,
                    selectId = args.tennisOrg2.contestant2Id,
                    parentStageId = args.selectedStage
                )
            )
        }


        // Titles must match the page list position by position, so this condition must stay the
        // same as the one that adds the extra pages.
        val titles = if (args.tennisOrg1.contestant2Name.isNotBlank() && args.tennisOrg2.contestant2Name.isNotBlank()) {
            listOf(
                args.tennisOrg1.contestant2Name,
                args.tennisOrg1.contestant1Name,
                context?.getString(StringsR.string.tennis_tab_h2h),
                args.tennisOrg2.contestant1Name,
                args.tennisOrg2.contestant2Name,
            )
        } else {
            listOf(
                args.tennisOrg1.contestant1Name,
                context?.getString(StringsR.string.tennis_tab_h2h),
                args.tennisOrg2.contestant1Name,
            )
        }

        val adapter = ViewPager2Adapter(this, fragments)
        binding?.viewPager?.adapter = adapter
        // A limit of 5 covers the largest page count, so every page stays alive while swiping.
        binding?.viewPager?.offscreenPageLimit = 5

        // requireNoNulls throws if the context is gone, because the head-to-head title would then
        // be null.
        binding?.vSelector?.setValues(titles.requireNoNulls())
        // Page changes move the selector and selector taps move the pager, keeping the two in
        // step.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding?.vSelector?.setSelectedPosition(position)
            }
        })
        binding?.vSelector?.setListener { from: Int, _: View ->
            binding?.viewPager?.currentItem = from
        }
        binding?.vSelector?.show()

        // Chooses the requested side's first-contestant page: with five pages side one is at index
        // 1 and side two at index 3; with three pages they are at 0 and 2.
        when (args.page) {
            Page.PARTICIPANT1 -> binding?.viewPager?.currentItem = if (fragments.size == 5) 1 else 0
            Page.PARTICIPANT2 -> binding?.viewPager?.currentItem = if (fragments.size == 5) 3 else 2
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed; later
        // binding calls become no-ops through the safe calls.
        _binding = null
    }

    companion object {
        private const val KEY_ARGUMENTS = "HeadToHeadDialogFragment.KEY_ARGUMENTS"

        /**
         * Wraps the arguments under the key that initView reads.
         */
        fun getArguments(arguments: H2HArguments): Bundle {
            return bundleOf(KEY_ARGUMENTS to arguments)
        }
    }
}
