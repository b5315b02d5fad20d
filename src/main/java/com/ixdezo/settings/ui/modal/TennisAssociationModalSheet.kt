/*
 * Shows a modal sheet where the user picks one of two association rows, each tied to a Gender
 * value, and saves that pick. TennisAssociationModalSheet holds the pending pick in local state
 * seeded from the gender argument. It draws two AssociationItem rows whose clicks overwrite that
 * state, and it enables Save only when the pick differs from the argument. Save passes the pick to
 * onSaveClick and then calls onCancelClick, so the caller's cancel handling also runs after a
 * save.
 */
package com.ixdezo.settings.ui.modal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.model.Gender
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.R as SettingsR

@Composable
fun TennisAssociationModalSheet(
	modifier: Modifier = Modifier,
	gender: Gender,
	onSaveClick: (Gender) -> Unit = {},
	onCancelClick: () -> Unit = {}
) {
	// remember has no key, so if the caller later passes a different gender while the sheet stays
	// composed, the pending pick keeps its earlier value and is not reset.
	var selectedGender by remember { mutableStateOf(gender) }
	ModalSheet(
		modifier = Modifier.navigationBarsPadding(),
		backgroundColor = Theme.colors.backgroundBase,
	) {
		// The caller's modifier is applied to this inner Column, not to ModalSheet, which always
		// gets only navigationBarsPadding.
		Column(modifier.padding(16.dp)) {
			Text(
				text = stringResource(R.string.common_button_cancel),
				style = Theme.typography.body1.regular.color(Theme.colors.textAccent),
				modifier = Modifier.clickable(onClick = onCancelClick)
			)
			Spacer(Modifier.height(16.dp))
			Text(
				stringResource(R.string.profile_settings_user_tennis),
				style = Theme.typography.h4.bold.color(Theme.colors.textBase)
			)
			Spacer(Modifier.height(8.dp))
			Text(
				stringResource(R.string.gender_dialog_text1),
				style = Theme.typography.body2.regular.color(Theme.colors.textBase)
			)
			Spacer(Modifier.height(8.dp))
			// The first row maps to Male and rounds only its top corners. The second row rounds
			// only its bottom corners, so the pair draws as one rounded block.
			AssociationItem(
				title = stringResource(R.string.gender_dialog_choice_title_1),
				subTitle = stringResource(R.string.gender_dialog_choice_description_1),
				backgroundImgResource = SettingsR.drawable.img_atp,
				cornerShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
				isSelected = selectedGender == Gender.Male,
				onRowClick = { selectedGender = Gender.Male }
			)
			// The divider uses the sheet's own background color, so it shows as a thin gap between
			// the two rows rather than as a line.
			HorizontalDivider(
				Modifier.fillMaxWidth(),
				color = Theme.colors.backgroundBase
			)
			AssociationItem(
				title = stringResource(R.string.gender_dialog_choice_title_2),
				subTitle = stringResource(R.string.gender_dialog_choice_description_2),
				backgroundImgResource = SettingsR.drawable.img_wta,
				cornerShape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
				isSelected = selectedGender == Gender.Female,
				onRowClick = { selectedGender = Gender.Female }
			)
			Spacer(Modifier.height(8.dp))
			Text(
				text = stringResource(R.string.profile_settings_choose_gender_descr_1),
				style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
			)
			Spacer(Modifier.height(8.dp))
			Text(
				text = stringResource(R.string.profile_settings_choose_gender_descr_2),
				style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
			)
			Spacer(Modifier.height(8.dp))
			Text(
				text = stringResource(R.string.profile_settings_choose_gender_descr_3),
				style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
			)
			Spacer(Modifier.height(48.dp))
			// Save is enabled only when the pick differs from the argument. For example, with
			// gender Male, tapping the second row enables Save, and tapping the first row again
			// disables it. On click, onSaveClick runs before onCancelClick.
			Buttons.Big.TextFullWidth(
				R.string.common_button_save,
				enabled = selectedGender != gender,
				onClick = {
					onSaveClick(selectedGender)
					onCancelClick()
				}
			)
		}
	}
}

/**
 * Draws one selectable row: an end-aligned image behind a check mark and two lines of text.
 * requiredHeightIn keeps the row between 80 and 112 dp even if the parent's constraints say
 * otherwise.
 */
@Composable
private fun AssociationItem(
	modifier: Modifier = Modifier,
	title: String,
	subTitle: String,
	@DrawableRes backgroundImgResource: Int,
	cornerShape: RoundedCornerShape,
	isSelected: Boolean,
	onRowClick: () -> Unit = {}
) {
	Box(
		modifier
			.fillMaxWidth()
			.requiredHeightIn(min = 80.dp, max = 112.dp)
			.background(
				color = Theme.colors.backgroundContent,
				shape = cornerShape
			)
			.clickable(onClick = onRowClick)
	) {
		// Coil loads the drawable resource id. An unselected row tints the image with the disabled
		// color, while a selected row passes a null filter so the image shows its own colors.
		AsyncImage(
			model = backgroundImgResource,
			contentDescription = null,
			modifier = Modifier
				.width(192.dp)
				.fillMaxHeight()
				.padding(
					top = 12.dp,
					bottom = 16.dp
				)
				.align(Alignment.CenterEnd),
			colorFilter = if (isSelected) null else {
				ColorFilter.tint(Theme.colors.backgroundDisabled)
			}
		)
		// Declared after the image, so the Box draws the text and check mark on top of it.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp)
				.align(Alignment.CenterStart),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// When the row is unselected, the check mark is tinted the same color as the row
			// background, so it is hidden but still takes its width. This keeps the text in both
			// rows at the same inset.
			Image(
				painter = painterResource(id = FigmaR.drawable.system_check),
				contentDescription = null,
				colorFilter = ColorFilter.tint(
					color = if (isSelected) Theme.colors.iconAccent else Theme.colors.backgroundContent
				)
			)
			Spacer(Modifier.width(8.dp))
			Column(
				verticalArrangement = Arrangement.spacedBy(12.dp)
			) {
				Text(
					text = title,
					style = Theme.typography.body1.regular.color(Theme.colors.textBase)
				)
				Text(
					text = subTitle,
					style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
				)
			}
		}
	}
}

/**
 * Both callbacks keep their empty defaults here, so Save and Cancel do nothing in the preview.
 */
@Preview
@Composable
private fun TennisAssociationModalSheetPreview() {
	Theme {
		TennisAssociationModalSheet(
			gender = Gender.Male,
		)
	}
}
