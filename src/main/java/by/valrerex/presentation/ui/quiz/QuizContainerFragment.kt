/*
 * A full-screen dialog with a single child slot whose contents are swapped: the stats screen on
 * first creation, then the questions for a chosen quiz, then the leaderboard. Children reach it
 * through parentFragment to call showQuestions, showLeaderboard or dismiss.
 */
package by.valrerex.presentation.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import by.valrerex.legacy.presentation.R

/**
 * The quiz, shown full screen over the app: first the player's standing ([QuizStatsFragment]), and
 * from its Play the questions ([QuizQuestionsFragment]); after the result, the leaderboard
 * ([QuizLeaderboardFragment]).
 */
class QuizContainerFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the current child itself, so the
        // stats screen is only added the first time.
        if (savedInstanceState == null) {
            childFragmentManager.commit { replace(R.id.fragment_container, QuizStatsFragment()) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists, to stretch it over the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showQuestions(quizId: Long) {
        childFragmentManager.commit {
            // Passing the class and arguments lets the fragment manager recreate the child with
            // the same quiz id; no back-stack entry is added for either swap.
            replace(R.id.fragment_container, QuizQuestionsFragment::class.java, QuizQuestionsFragment.getArguments(quizId))
        }
    }

    fun showLeaderboard() {
        childFragmentManager.commit { replace(R.id.fragment_container, QuizLeaderboardFragment()) }
    }
}
