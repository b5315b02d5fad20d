package com.ixdezo.stories.ui.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.core.resources.strings.R as StringsR

/**
 * The super express story's lower block: the best result of the season under its title. It shows
 * once the story sets [isBottomShown], when its count has run up.
 */
@Composable
internal fun SuperexpressBottomContent(
    style: TextStyle,
    bestResult: Int,
    isBottomShown: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .navigationBarsPadding()
            .padding(bottom = 32.dp),
    ) {
        Text(
            text = stringResource(StringsR.string.stories_superexpress_text_3),
            color = Theme.colors.textBlack,
            style = style,
        )
        Text(
            text = stringResource(StringsR.string.stories_superexpress_text_4, bestResult),
            color = Theme.colors.textBlack,
            style = style,
        )
    }
}
