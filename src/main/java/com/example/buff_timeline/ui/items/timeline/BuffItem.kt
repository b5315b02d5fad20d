/*
 * Renders one buff event of a timeline as a two-sided row: the buff's own details on the side
 * given by isLeft, the opposite side's details on the other side, and a date pill between them.
 * BuffItem reads every field from a BaseTimeLine.Buff and hands the drawing to private helpers.
 * BuffIcon draws the buff image and status badge, BrokenDestroyedBuffsBlock draws refunded and
 * destroyed buffs, UserInfoContainer and TextWithArrow draw affected users, and DateContainer
 * draws the date. The layout has two rows, and whether the side details go in the first or the
 * second row depends on whether the buff-side lists are empty, so each piece is drawn once. Taps
 * on the buff name or on any buff image are reported through onBuffClick with the matching
 * BuffCurrency.
 */
package com.example.buff_timeline.ui.items.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.buffs.extensions.getSmallIconRes
import com.ixdezo.core.resources.figma.R as CoreR
import com.ixdezo.model.SimpleUser
import com.ixdezo.model.Sport
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.BuffSection
import com.ixdezo.ui.compose.components.coil.getGreyScaleColorFilter
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold
import com.ixdezo.ui.compose.theme.color
import com.example.buff_timeline.extensions.convertToTimelineString
import com.example.buff_timeline.extensions.drawDashedLine
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.BuffTargetUser
import com.example.buff_timeline.model.BuffTargetUser.LabelType
import java.util.Date

/**
 * Draws the whole item from data and holds no state; onBuffClick defaults to a no-op, so previews
 * can omit it. The three buff-side lists (targetUsersBuffSide, destroyedBuffsBuffSide,
 * refundedBuffsBuffSide) drive the layout. If all three are empty, the creator name and the
 * opposite side's details go in the first row and the second row draws nothing. If any of them has
 * entries, both move to the second row. Each first-row test has an exact negation in the second
 * row, so a change to one must be matched in its counterpart.
 */
@Composable
fun BuffItem(
    data: BaseTimeLine.Buff,
    onBuffClick: (BuffCurrency) -> Unit = {},
) {
    val buffInfo = data.buff
    // Needs a Context from composition, so it is computed here and not in the model. The same
    // string feeds the visible pill in the first row and the invisible pill in the second row,
    // which keeps the middle column equally wide in both rows.
    val dateString = data.date.convertToTimelineString(LocalContext.current, data.argsDate)
    // The dashed-line modifier gets the item's top-line and last-item flags; it comes after the
    // padding, so it works within the padded bounds.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundContent)
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .drawDashedLine(data.hasTopLine, data.isLastItem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First row: buff name, icon, date pill and, when the buff side has no extra details, the
        // opposite side's details. Both side slots take weight 1f, so they split equally whatever
        // width the date pill leaves.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The two branches mirror each other: the buff's name and icon sit on the left half
            // when isLeft is true and on the right half otherwise, and the icon always touches the
            // date pill.
            if (data.isLeft) {
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Holds the name and, only in the simple case, the creator name; its weight
                    // lets it shrink so the icon keeps its fixed size.
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(top = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Aligned to the end so the name hugs the icon to its right; a null name
                        // shows as an empty string, and at most two lines show before the
                        // ellipsis.
                        Text(
                            text = buffInfo.name.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onBuffClick.invoke(buffInfo.currency) },
                            style = Theme.typography.body2.getRegular().color(Theme.colors.textBase),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            textAlign = TextAlign.End,
                        )
                        // The creator name goes under the buff name only when the buff side has no
                        // targets, refunded or destroyed buffs; otherwise it is drawn as the last
                        // line of the second row.
                        if (
                            data.targetUsersBuffSide.isEmpty() &&
                            data.destroyedBuffsBuffSide.isEmpty() &&
                            data.refundedBuffsBuffSide.isEmpty()
                        ) {
                            Text(
                                text = data.creatorUser?.profileName.orEmpty(),
                                modifier = Modifier.fillMaxWidth(),
                                style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                    // Placed after the text column so the icon sits between the name and the date;
                    // tapping it reports the same currency as tapping the name. For a non-special
                    // status the icon slot is 8 + 24 + 4 = 36dp wide, the width reserved by the
                    // padding in the second row.
                    BuffIcon(
                        Modifier
                            .padding(start = 8.dp, end = 4.dp)
                            .clickable { onBuffClick.invoke(data.buff.currency) },
                        data.buffStatus,
                        data.buff.currency,
                        data.isLeft,
                    )
                }
                // Visible date pill; the two weighted side slots share the width that remains
                // after its natural width.
                DateContainer(dateString)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The opposite-side details go in the first row only when the buff side is
                    // empty. The second row's opposite column tests the negation, so these details
                    // never render twice. isLeft is inverted because these details belong to the
                    // other side.
                    if (data.targetUsersBuffSide.isEmpty() && data.destroyedBuffsBuffSide.isEmpty() && data.refundedBuffsBuffSide.isEmpty()) {
                        if (data.destroyedBuffsOppositeSide.isNotEmpty() || data.refundedBuffsOppositeSide.isNotEmpty()) {
                            BrokenDestroyedBuffsBlock(
                                refundedBuffs = data.refundedBuffsOppositeSide,
                                destroyedBuffs = data.destroyedBuffsOppositeSide,
                                isLeft = !data.isLeft,
                                onBuffClick,
                            )
                            // A 2dp gap between the buff block and the user list below; it is
                            // added only when the block was drawn.
                            Spacer(Modifier.height(2.dp))
                        }
                        if (data.targetUsersOppositeSide.isNotEmpty()) {
                            UserInfoContainer(
                                modifier = Modifier.padding(top = 4.dp),
                                targetUsers = data.targetUsersOppositeSide,
                                isLeft = !data.isLeft,
                            )
                        }
                    }
                }
            } else {
                // Mirror of the opposite-side column above, placed left of the date because the
                // buff is on the right; content is end-aligned toward the date pill.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    if (data.destroyedBuffsBuffSide.isEmpty() && data.refundedBuffsBuffSide.isEmpty() && data.targetUsersBuffSide.isEmpty()) {
                        if (data.destroyedBuffsOppositeSide.isNotEmpty() || data.refundedBuffsOppositeSide.isNotEmpty()) {
                            BrokenDestroyedBuffsBlock(
                                refundedBuffs = data.refundedBuffsOppositeSide,
                                destroyedBuffs = data.destroyedBuffsOppositeSide,
                                isLeft = !data.isLeft,
                                onBuffClick,
                            )
                            Spacer(Modifier.height(2.dp))
                        }
                        if (data.targetUsersOppositeSide.isNotEmpty()) {
                            UserInfoContainer(
                                modifier = Modifier.padding(top = 4.dp),
                                targetUsers = data.targetUsersOppositeSide,
                                isLeft = !data.isLeft,
                            )
                        }
                    }
                }
                // The same visible date pill, now between the opposite details and the buff.
                DateContainer(dateString)
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon comes before the text column here so it still touches the date
                    // pill; its paddings are swapped (4dp start, 8dp end) compared with the
                    // left-side branch.
                    BuffIcon(
                        Modifier
                            .padding(start = 4.dp, end = 8.dp)
                            .clickable { onBuffClick.invoke(buffInfo.currency) },
                        data.buffStatus,
                        data.buff.currency,
                        data.isLeft,
                    )
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(top = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = buffInfo.name.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onBuffClick.invoke(buffInfo.currency) },
                            style = Theme.typography.body2.getRegular().color(Theme.colors.textBase),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            textAlign = TextAlign.Start,
                        )
                        // Same test as in the left-side branch, with the lists in a different
                        // order. The creator name is shown here only when the buff side has no
                        // extra details.
                        if (
                            data.refundedBuffsBuffSide.isEmpty() &&
                            data.destroyedBuffsBuffSide.isEmpty() &&
                            data.targetUsersBuffSide.isEmpty()
                        ) {
                            Text(
                                text = data.creatorUser?.profileName.orEmpty(),
                                style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                }
            }
        }
        // Second row: buff-side details under the buff and opposite-side details under the other
        // half, with an invisible date pill in the middle so both side columns get the same widths
        // as in the first row. Every block here is gated on a buff-side list having entries, so
        // the row draws nothing when the first row already showed everything.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (data.isLeft) {
                // The 36dp end padding keeps these details clear of the column that the 24dp icon
                // and its 8dp and 4dp paddings take in the first row, so they sit under the name
                // and not under the icon.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 36.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Order in this column: refunded and destroyed buffs first, then affected
                    // users, then the creator name as the last line.
                    if (data.refundedBuffsBuffSide.isNotEmpty() || data.destroyedBuffsBuffSide.isNotEmpty()) {
                        BrokenDestroyedBuffsBlock(
                            refundedBuffs = data.refundedBuffsBuffSide,
                            destroyedBuffs = data.destroyedBuffsBuffSide,
                            isLeft = data.isLeft,
                            onBuffClick,
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    if (data.targetUsersBuffSide.isNotEmpty())
                        UserInfoContainer(
                            targetUsers = data.targetUsersBuffSide,
                            isLeft = data.isLeft,
                        )
                    // Same any-has-entries test as the blocks above. This is where the creator
                    // name goes when the first row left it out, so it appears exactly once.
                    if (data.targetUsersBuffSide.isNotEmpty() || data.refundedBuffsBuffSide.isNotEmpty() || data.destroyedBuffsBuffSide.isNotEmpty()) {
                        Text(
                            text = data.creatorUser?.profileName.orEmpty(),
                            style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
                // alpha(0) hides the pill but it is still measured and placed, so it reserves the
                // same width as the visible pill above and the weighted columns line up across
                // both rows.
                DateContainer(dateString = dateString, isVisible = false)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The opposite-side details show here only when the buff side has entries, the
                    // exact complement of the first-row test.
                    if (data.targetUsersBuffSide.isNotEmpty() || data.destroyedBuffsBuffSide.isNotEmpty() || data.refundedBuffsBuffSide.isNotEmpty()) {
                        if (data.destroyedBuffsOppositeSide.isNotEmpty() || data.refundedBuffsOppositeSide.isNotEmpty()) {
                            BrokenDestroyedBuffsBlock(
                                refundedBuffs = data.refundedBuffsOppositeSide,
                                destroyedBuffs = data.destroyedBuffsOppositeSide,
                                isLeft = !data.isLeft,
                                onBuffClick,
                            )
                            Spacer(Modifier.height(2.dp))
                        }
                        if (data.targetUsersOppositeSide.isNotEmpty()) {
                            UserInfoContainer(
                                targetUsers = data.targetUsersOppositeSide,
                                isLeft = !data.isLeft,
                            )
                        }
                    }
                }
            } else {
                // Mirror of the opposite-side column for a right-hand buff; it comes before the
                // invisible pill so it lies on the left.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    if (data.targetUsersBuffSide.isNotEmpty() || data.refundedBuffsBuffSide.isNotEmpty() || data.destroyedBuffsBuffSide.isNotEmpty()) {
                        if (data.destroyedBuffsOppositeSide.isNotEmpty() || data.refundedBuffsOppositeSide.isNotEmpty()) {
                            BrokenDestroyedBuffsBlock(
                                refundedBuffs = data.refundedBuffsOppositeSide,
                                destroyedBuffs = data.destroyedBuffsOppositeSide,
                                isLeft = !data.isLeft,
                                onBuffClick,
                            )
                            Spacer(Modifier.height(2.dp))
                        }
                        if (data.targetUsersOppositeSide.isNotEmpty()) {
                            UserInfoContainer(
                                targetUsers = data.targetUsersOppositeSide,
                                isLeft = !data.isLeft,
                            )
                        }
                    }
                }
                DateContainer(dateString = dateString, isVisible = false)
                // The 36dp start padding mirrors the end padding in the left-side branch and keeps
                // the buff-side details under the name, not under the icon.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 36.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Example: a right-hand buff with destroyed buffs and two targets draws the
                    // destroyed block, a 2dp gap, both targets, then the creator name, all in this
                    // column.
                    if (data.refundedBuffsBuffSide.isNotEmpty() || data.destroyedBuffsBuffSide.isNotEmpty()) {
                        BrokenDestroyedBuffsBlock(
                            refundedBuffs = data.refundedBuffsBuffSide,
                            destroyedBuffs = data.destroyedBuffsBuffSide,
                            isLeft = data.isLeft,
                            onBuffClick,
                        )
                        Spacer(Modifier.height(2.dp))
                    }
                    if (data.targetUsersBuffSide.isNotEmpty())
                        UserInfoContainer(
                            targetUsers = data.targetUsersBuffSide,
                            isLeft = data.isLeft,
                        )
                    if (data.targetUsersBuffSide.isNotEmpty() || data.refundedBuffsBuffSide.isNotEmpty() || data.destroyedBuffsBuffSide.isNotEmpty()) {
                        Text(
                            text = data.creatorUser?.profileName.orEmpty(),
                            style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lists the affected users one per row in input order, mirrored by isLeft; an empty list draws an
 * empty column. A user with NoLabel goes to TextWithArrow, which can also show a change in score.
 * Every other label gets a 14dp icon next to the name.
 */
@Composable
private fun UserInfoContainer(
    modifier: Modifier = Modifier,
    targetUsers: List<BuffTargetUser>,
    isLeft: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        targetUsers.forEachIndexed { _, targetUser ->
            if (targetUser.labelType == LabelType.NoLabel) TextWithArrow(targetUser, isLeft)
            else {
                // Picks the drawable and tint for the label: both red-card labels are tinted with
                // the negative background colour, and the rest use the base icon colour. A null
                // drawable is replaced by a 14dp spacer so the name keeps the same offset as its
                // labelled neighbours.
                val (imageId, tint) = when (targetUser.labelType) {
                    LabelType.RedCard -> CoreR.drawable.sports_card_red to Theme.colors.negativeBackground
                    LabelType.RedCardCancel -> CoreR.drawable.sports_card_red_cancelled to Theme.colors.negativeBackground
                    LabelType.Offside -> CoreR.drawable.sports_offside to Theme.colors.iconBase
                    LabelType.OffsideCancel -> CoreR.drawable.sports_offside_cancelled to Theme.colors.iconBase
                    LabelType.Forward -> CoreR.drawable.sports_forward to Theme.colors.iconBase
                    LabelType.Injury -> CoreR.drawable.sports_injury to Theme.colors.iconBase
                    LabelType.InjuryCancel -> CoreR.drawable.sports_injury_cancelled to Theme.colors.iconBase
                    LabelType.NoLabel -> null to Theme.colors.iconBase
                }
                // On the left side the icon follows the name, and on the right side it comes
                // first, so the icon always faces the middle of the item.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = if (isLeft) Arrangement.End else Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (!isLeft) {
                        if (imageId != null) {
                            Icon(
                                painter = painterResource(imageId),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(14.dp),
                                tint = tint,
                            )
                        } else Spacer(Modifier.width(14.dp))
                        Spacer(Modifier.width(4.dp))
                    }
                    // The name takes the remaining width and is cut after one line, so a long name
                    // never pushes the icon out of the row.
                    Text(
                        text = targetUser.user.profileName,
                        modifier = Modifier.weight(1f),
                        style = Theme.typography.caption.getRegular().color(Theme.colors.textBase),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = if (isLeft) TextAlign.End else TextAlign.Start,
                    )
                    if (isLeft) {
                        Spacer(modifier = Modifier.width(4.dp))
                        if (imageId != null) {
                            Icon(
                                painter = painterResource(imageId),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(14.dp),
                                tint = tint,
                            )
                        } else Spacer(Modifier.width(14.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws one unlabelled affected user: an arrow glyph on the side facing the middle, the name, and
 * a second line with the old and new score when both are present. The glyph and all text alignment
 * flip with isLeft.
 */
@Composable
private fun TextWithArrow(
    targetUser: BuffTargetUser,
    isLeft: Boolean,
) {
    // Picks one of two escape-coded glyphs by side, held in one value so the leading and trailing
    // arrow slots show the same choice.
    val arrowAppearance = if (isLeft) "\u2936" else "\u2937"
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = if (isLeft) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The arrow gets a fixed 18dp width and is lifted 4dp against the name line; on the right
        // side it leads the row.
        if (!isLeft) {
            Text(
                text = arrowAppearance,
                modifier = Modifier
                    .width(18.dp)
                    .offset(y = (-4).dp),
                style = Theme.typography.subtitle2.getSemiBold().color(Theme.colors.textBase),
            )
        }
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Fills the width so that textAlign, not the column's End alignment, decides where the
            // name sits.
            Text(
                text = targetUser.user.profileName,
                modifier = Modifier.fillMaxWidth(),
                style = Theme.typography.caption.getRegular().color(Theme.colors.textBase),
                textAlign = if (isLeft) TextAlign.End else TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Both scores must be non-null and non-blank. For example, oldScore "5" and newScore
            // "3" show the two values joined by a glyph, while a null or blank newScore hides the
            // line.
            if (!targetUser.oldScore.isNullOrBlank() && !targetUser.newScore.isNullOrBlank()) {
                Text(
                    text = "${targetUser.oldScore} \u2192 ${targetUser.newScore}",
                    modifier = Modifier.fillMaxWidth(),
                    style = Theme.typography.caption.getRegular().color(Theme.colors.textBase),
                    textAlign = if (isLeft) TextAlign.End else TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Trailing arrow for the left side, so it sits between the name and the date pill.
        if (isLeft) {
            Text(
                text = arrowAppearance,
                modifier = Modifier
                    .width(18.dp)
                    .offset(y = (-4).dp),
                style = Theme.typography.subtitle2.getSemiBold().color(Theme.colors.textBase),
                textAlign = if (isLeft) TextAlign.End else TextAlign.Start,
            )
        }
    }
}

/**
 * Draws a rounded pill with the refunded buffs followed by the destroyed buffs, each group marked
 * with its own 16dp circular icon. Every buff image is greyscale and reports its own currency when
 * tapped. A marker comes before its group on the right side and after it on the left side.
 */
@Composable
private fun BrokenDestroyedBuffsBlock(
    refundedBuffs: List<BuffCurrency>,
    destroyedBuffs: List<BuffCurrency>,
    isLeft: Boolean,
    onBuffClick: (BuffCurrency) -> Unit
) {
    // Returns without drawing anything, not even the pill background, when both lists are empty;
    // every call in BuffItem also checks this first.
    if (refundedBuffs.isEmpty() && destroyedBuffs.isEmpty()) return
    // The 24dp minimum height matches the buff images; spacedBy puts 4dp between all children, the
    // spacers included.
    Row(
        Modifier
            .defaultMinSize(minHeight = 24.dp)
            .background(Theme.colors.backgroundBase, Theme.shapes.smallRadius),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This leading 4dp spacer, plus the 4dp from spacedBy, insets the first child from the
        // pill's rounded edge.
        Spacer(Modifier.width(4.dp))
        if (refundedBuffs.isNotEmpty()) {
            if (!isLeft) {
                Icon(
                    painter = painterResource(CoreR.drawable.system_refund),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .background(Theme.colors.backgroundContent, CircleShape)
                        .padding(2.dp),
                    tint = Theme.colors.iconBase
                )
            }
            // Example with isLeft false and refunded [A, B]: spacer, refund marker, A, B; with
            // isLeft true the marker follows B. A currency that appears twice is drawn twice.
            refundedBuffs.forEach { buff ->
                Image(
                    painter = painterResource(buff.getSmallIconRes()),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onBuffClick.invoke(buff) },
                    colorFilter = getGreyScaleColorFilter(),
                )
            }
            if (isLeft) {
                Icon(
                    painter = painterResource(CoreR.drawable.system_refund),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .background(Theme.colors.backgroundContent, CircleShape)
                        .padding(2.dp),
                    tint = Theme.colors.iconBase
                )
            }
        }
        // The same pattern for destroyed buffs with the fire marker; when both groups exist, the
        // refunded group comes first.
        if (destroyedBuffs.isNotEmpty()) {
            if (!isLeft) {
                Icon(
                    painter = painterResource(CoreR.drawable.base_fire),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .background(Theme.colors.backgroundContent, CircleShape)
                        .padding(2.dp),
                    tint = Theme.colors.iconBase
                )
            }
            destroyedBuffs.forEach { buff ->
                Image(
                    painter = painterResource(buff.getSmallIconRes()),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onBuffClick.invoke(buff) },
                    colorFilter = getGreyScaleColorFilter(),
                )
            }
            if (isLeft) {
                Icon(
                    painter = painterResource(CoreR.drawable.base_fire),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .background(Theme.colors.backgroundContent, CircleShape)
                        .padding(2.dp),
                    tint = Theme.colors.iconBase
                )
            }
            Spacer(Modifier.width(4.dp))
        }
    }
}

/**
 * Shows the date in a rounded pill. With isVisible false the pill is drawn fully transparent but
 * keeps its size, which the second row of BuffItem relies on to align its columns.
 */
@Composable
private fun DateContainer(dateString: String, isVisible: Boolean = true) {
    // The outer 2dp padding lies outside the background and the inner 4dp/5dp padding inside it,
    // so the pill keeps a 2dp margin from its neighbours.
    Text(
        text = dateString,
        modifier = Modifier
            .then(if (!isVisible) Modifier.alpha(0f) else Modifier)
            .padding(horizontal = 2.dp)
            .background(Theme.colors.backgroundBase, Theme.shapes.smallRadius)
            .padding(horizontal = 4.dp, vertical = 5.dp),
        style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary),
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws a buff's small icon in a box. For a special status the box grows from 24dp to 28dp, the
 * icon turns greyscale, and a 16dp status badge is added in the lower corner that faces the middle
 * of the item.
 */
@Composable
private fun BuffIcon(
    modifier: Modifier,
    status: BaseTimeLine.Buff.BuffStatus,
    currency: BuffCurrency,
    isLeft: Boolean,
) {
    Box(
        modifier = modifier.size(if (status.isSpecialStatus()) 28.dp else 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The image stays 24dp and is pinned to the top corner away from the badge, so in a 28dp
        // box the badge extends 4dp past the image on both axes.
        Image(
            painter = painterResource(currency.getSmallIconRes()),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(if (isLeft) Alignment.TopStart else Alignment.TopEnd),
            colorFilter = if (status.isSpecialStatus()) getGreyScaleColorFilter() else null,
        )
        // The badge drawable comes from toImageId; only the Error status gets the negative tint.
        if (status.isSpecialStatus()) {
            Icon(
                painter = painterResource(status.toImageId()),
                contentDescription = null,
                modifier = Modifier
                    .align(if (isLeft) Alignment.BottomEnd else Alignment.BottomStart)
                    .size(16.dp)
                    .background(Theme.colors.backgroundContent, CircleShape)
                    .padding(2.dp),
                tint = if (status == BaseTimeLine.Buff.BuffStatus.Error)
                    Theme.colors.negativeBackground else Theme.colors.iconBase,
            )
        }
    }
}

/**
 * Maps a status to its badge drawable: Refunded and Destroyed use the same markers as
 * BrokenDestroyedBuffsBlock, and every other status gets the alert drawable.
 */
private fun BaseTimeLine.Buff.BuffStatus.toImageId() = when (this) {
    BaseTimeLine.Buff.BuffStatus.Refunded -> CoreR.drawable.system_refund
    BaseTimeLine.Buff.BuffStatus.Destroyed -> CoreR.drawable.base_fire
    BaseTimeLine.Buff.BuffStatus.Error -> CoreR.drawable.base_alert_filled
    else -> CoreR.drawable.base_alert_filled
}

/**
 * Preview that renders seven variants of one sample buff inside Theme, on both sides and with
 * different lists filled or empty.
 */
@Composable
@Preview
fun PreviewBuffItem() {
    // Five sample targets with mixed labels, some null scores and one NoLabel user, so both paths
    // of UserInfoContainer are exercised.
    val users = listOf(
        BuffTargetUser(
            user = SimpleUser(
                id = 1,
                photo = "https://example.com/user1.jpg",
                profileName = "johndoe91"
            ),
            labelType = LabelType.RedCard,
            contestantId = 123,
            oldScore = "5",
            newScore = "3"
        ),
        BuffTargetUser(
            user = SimpleUser(
                id = 2,
                photo = "https://example.com/user2.jpg",
                profileName = "alicesmith22"
            ),
            labelType = LabelType.OffsideCancel,
            contestantId = 456,
            oldScore = "7",
            newScore = "6"
        ),
        BuffTargetUser(
            user = SimpleUser(
                id = 3,
                photo = "https://example.com/user3.jpg",
                profileName = "bobjohnson333"
            ),
            labelType = LabelType.Injury,
            contestantId = null,
            oldScore = null,
            newScore = null
        ),
        BuffTargetUser(
            user = SimpleUser(
                id = 4,
                photo = "https://example.com/user4.jpg",
                profileName = "emilydavis44"
            ),
            labelType = LabelType.NoLabel,
            contestantId = null,
            oldScore = "5",
            newScore = "7"
        ),
        BuffTargetUser(
            user = SimpleUser(
                id = 5,
                photo = "https://example.com/user5.jpg",
                profileName = "michaelwilson55"
            ),
            labelType = LabelType.Forward,
            contestantId = 789,
            oldScore = "10",
            newScore = "12"
        )
    )

    // takeLast(0) gives an empty list. So this sample has destroyed buffs and five targets on the
    // buff side, and refunded buffs and three targets on the opposite side (subList(1, 4) takes
    // indices 1 to 3).
    val buff = BaseTimeLine.Buff(
        date = Date(),
        argsDate = Date(),
        buffStatus = BaseTimeLine.Buff.BuffStatus.Another,
        isLeft = false,
        buff = BuffBalance(
            name = "Red card",
            balance = 5,
            currency = BuffCurrency.SpyBuff,
            buffSection = BuffSection.BeforeMatch,
            description = "descr",
            restriction = "restr",
            sport = Sport.Soccer
        ),
        name = "Buff name",
        creatorUser = users[2].user,
        refundedBuffsBuffSide = listOf(BuffCurrency.SpyBuff, BuffCurrency.FreezeMatchBuff).takeLast(0),
        refundedBuffsOppositeSide = listOf(BuffCurrency.SpyBuff, BuffCurrency.FreezeMatchBuff),
        destroyedBuffsBuffSide = listOf(BuffCurrency.SpyBuff, BuffCurrency.FreezeMatchBuff),
        destroyedBuffsOppositeSide = listOf(BuffCurrency.SpyBuff, BuffCurrency.FreezeMatchBuff).takeLast(0),
        targetUsersBuffSide = users,
        targetUsersOppositeSide = users.subList(1, 4),
        hasTopLine = false,
        isLastItem = false,
    )
    // Theme must wrap the items because every helper reads colours, typography and shapes from it.
    Theme {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first two variants have every detail, on the left and then the right, so all
            // details move to the second row.
            BuffItem(
                buff.copy(isLeft = true)
            )
            BuffItem(
                buff
            )
            // All buff-side lists and both opposite buff lists are empty, so the creator name and
            // the opposite targets move into the first row.
            BuffItem(
                buff.copy(
                    targetUsersBuffSide = emptyList(),
                    refundedBuffsBuffSide = emptyList(),
                    destroyedBuffsBuffSide = emptyList(),
                    destroyedBuffsOppositeSide = emptyList(),
                    refundedBuffsOppositeSide = emptyList(),
                )
            )
            BuffItem(
                buff.copy(
                    isLeft = true,
                    targetUsersBuffSide = emptyList(),
                    refundedBuffsBuffSide = emptyList(),
                    destroyedBuffsBuffSide = emptyList(),
                    destroyedBuffsOppositeSide = emptyList(),
                    refundedBuffsOppositeSide = emptyList(),
                )
            )
            // Only the buff-side targets remain, on the left and then the right, so the second row
            // holds those targets and the opposite targets.
            BuffItem(
                buff.copy(
                    isLeft = true,
                    refundedBuffsBuffSide = emptyList(),
                    destroyedBuffsBuffSide = emptyList(),
                    destroyedBuffsOppositeSide = emptyList(),
                    refundedBuffsOppositeSide = emptyList(),
                )
            )
            BuffItem(
                buff.copy(
                    refundedBuffsBuffSide = emptyList(),
                    destroyedBuffsBuffSide = emptyList(),
                    destroyedBuffsOppositeSide = emptyList(),
                    refundedBuffsOppositeSide = emptyList(),
                )
            )
            // Every list is empty here, since refundedBuffsBuffSide was already empty, so only the
            // name, creator, icon and date show.
            BuffItem(
                buff.copy(
                    targetUsersBuffSide = emptyList(),
                    targetUsersOppositeSide = emptyList(),
                    destroyedBuffsBuffSide = emptyList(),
                    destroyedBuffsOppositeSide = emptyList(),
                    refundedBuffsOppositeSide = emptyList(),
                )
            )
        }
    }
}
