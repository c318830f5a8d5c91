/*
 * Shows one randomly drawn blessing for a chosen category and lets the user draw another, copy it
 * to the clipboard, or switch category. WishesScreen holds the only state: the selected
 * BlessingType and the Blessing on display. The generation section reads the blessing and reports
 * refresh clicks upward. The type section reads the selection and reports picks upward. A change
 * of type restarts a LaunchedEffect that draws a new blessing, so the text always follows the
 * category, and each type card styles itself from a single isSelected flag.
 */
package com.quarelix.sjnlhx.presentation.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarelix.sjnlhx.R
import com.quarelix.sjnlhx.data.models.Blessing
import com.quarelix.sjnlhx.data.models.BlessingType
import com.quarelix.sjnlhx.data.models.getRandomBlessing
import com.quarelix.sjnlhx.presentation.theme.DesignSystem

/**
 * 祝福屏幕 - 祝福语生成
 *
 * 根据选择的祝福类型生成对应的祝福语
 */
@Composable
fun WishesScreen(modifier: Modifier = Modifier) {
    // Starts on BIRTHDAY. Plain remember keeps this across recompositions but not across activity
    // recreation, so a rotation falls back to BIRTHDAY.
    var selectedBlessingType by remember { mutableStateOf(BlessingType.BIRTHDAY) }
    // The remember lambda runs once, so the first frame already has text. The LaunchedEffect below
    // also runs on first composition and replaces this draw right away with a second draw for the
    // same type.
    var currentBlessing by remember { mutableStateOf(getRandomBlessing(selectedBlessingType)) }

    // 当选择的祝福类型改变时，更新显示的祝福语
    LaunchedEffect(selectedBlessingType) {
        // Reading selectedBlessingType here and in onRefresh keeps every draw tied to the current
        // selection, and the two paths write the same state.
        currentBlessing = getRandomBlessing(selectedBlessingType)
    }

    // The transparent container lets whatever lies behind this screen show through. The Column
    // applies the Scaffold insets and scrolls vertically, so the title, the blessing card and the
    // three rows of type cards stay reachable on short screens.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        containerColor = Color.Transparent
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // 页面标题
            Text(
                text = stringResource(R.string.blessing_generator_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DesignSystem.Spacing.lg),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )

            // 生成祝福语部分
            BlessingGenerationSection(
                blessing = currentBlessing,
                onRefresh = {
                    currentBlessing = getRandomBlessing(selectedBlessingType)
                }
            )

            // 选择类型部分
            BlessingTypeSelectionSection(
                selectedType = selectedBlessingType,
                onTypeSelected = { selectedBlessingType = it }
            )
        }
    }
}

/**
 * 生成祝福语部分
 *
 * @param blessing 当前祝福语
 * @param onRefresh 刷新回调
 */
@Composable
private fun BlessingGenerationSection(
    blessing: Blessing,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read during composition because a CompositionLocal cannot be read inside the
    // non-composable onClick lambda of the copy button below.
    val context = LocalContext.current
    // The card gets only horizontal padding, so it sits flush under the page title and above the
    // type section.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.Spacing.md),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Column(
            modifier = Modifier
                .padding(DesignSystem.Spacing.md)
        ) {
            // 标题和刷新按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.blessing_generation),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // This icon button and the first outlined button below both invoke the same
                // onRefresh, so both draw a new blessing in the same way.
                IconButton(onClick = onRefresh) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = stringResource(R.string.refresh_blessing),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

            Spacer(modifier = Modifier.height(DesignSystem.Spacing.md))

            // 祝福语内容
            Text(
                text = blessing.content,
                modifier = Modifier.padding(bottom = DesignSystem.Spacing.md),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )

            // 操作按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm),
                verticalAlignment = Alignment.Top
            ) {
                OutlinedButton(
                    onClick = onRefresh,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(DesignSystem.CornerRadius.sm),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.onSurface
                    ),
                    border = ButtonDefaults.outlinedButtonBorder.copy(
                        brush = Brush.verticalGradient(
                            colors = listOf(DesignSystem.Colors.Outline, DesignSystem.Colors.Outline)
                        )
                    )
                ) {
                    Text(stringResource(R.string.refresh_blessing))
                }

                // The lambda closes over the blessing parameter of the current composition, so it
                // copies the text on screen at the time of the tap.
                OutlinedButton(
                    onClick = {
                        // 复制到剪贴板
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("祝福语", blessing.content)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(context, "祝福语已复制到剪贴板", Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(DesignSystem.CornerRadius.sm),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.onSurface
                    ),
                    border = ButtonDefaults.outlinedButtonBorder.copy(
                        brush = Brush.verticalGradient(
                            colors = listOf(DesignSystem.Colors.Outline, DesignSystem.Colors.Outline)
                        )
                    )
                ) {
                    Text(stringResource(R.string.copy_blessing))
                }
            }
        }
    }
}

/**
 * 选择类型部分
 *
 * @param selectedType 当前选中的类型
 * @param onTypeSelected 类型选择回调
 */
@Composable
private fun BlessingTypeSelectionSection(
    selectedType: BlessingType,
    onTypeSelected: (BlessingType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the heading and a fixed grid of six type cards, arranged as three rows of two.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(DesignSystem.Spacing.md)
    ) {
        Text(
            text = stringResource(R.string.select_blessing_type),
            modifier = Modifier.padding(bottom = DesignSystem.Spacing.md),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )

        // The grid is written out by hand and is not built from the BlessingType values. A new
        // type appears on screen only if a card is added here, and the order shown is the order of
        // these calls.
        Column(
            verticalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm)
        ) {
            // 第一行：生日祝福 + 爱情祝福
            Row(
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm),
                verticalAlignment = Alignment.Top
            ) {
                // Each card compares its own fixed type against selectedType, so exactly one card
                // is highlighted when selectedType is one of these six values. Each onClick passes
                // that fixed type up, and weight 1f gives both cards in a row equal width.
                BlessingTypeButton(
                    icon = Icons.Default.CardGiftcard,
                    title = stringResource(R.string.birthday_blessing),
                    isSelected = selectedType == BlessingType.BIRTHDAY,
                    onClick = { onTypeSelected(BlessingType.BIRTHDAY) },
                    modifier = Modifier.weight(1f)
                )

                // Same pattern as the birthday card, for LOVE. Only the icon, the title resource
                // and the enum constant differ.
                BlessingTypeButton(
                    icon = Icons.Default.Favorite,
                    title = stringResource(R.string.love_blessing),
                    isSelected = selectedType == BlessingType.LOVE,
                    onClick = { onTypeSelected(BlessingType.LOVE) },
                    modifier = Modifier.weight(1f)
                )
            }

            // 第二行：毕业祝福 + 旅行祝福
            Row(
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm),
                verticalAlignment = Alignment.Top
            ) {
                // Second row, first card, for GRADUATION.
                BlessingTypeButton(
                    icon = Icons.Default.School,
                    title = stringResource(R.string.graduation_blessing),
                    isSelected = selectedType == BlessingType.GRADUATION,
                    onClick = { onTypeSelected(BlessingType.GRADUATION) },
                    modifier = Modifier.weight(1f)
                )

                // Second row, second card, for TRAVEL.
                BlessingTypeButton(
                    icon = Icons.Default.Flight,
                    title = stringResource(R.string.travel_blessing),
                    isSelected = selectedType == BlessingType.TRAVEL,
                    onClick = { onTypeSelected(BlessingType.TRAVEL) },
                    modifier = Modifier.weight(1f)
                )
            }

            // 第三行：成就祝福 + 愿望祝福
            Row(
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm),
                verticalAlignment = Alignment.Top
            ) {
                // Third row, first card, for ACHIEVEMENT.
                BlessingTypeButton(
                    icon = Icons.Default.EmojiEvents,
                    title = stringResource(R.string.achievement_blessing),
                    isSelected = selectedType == BlessingType.ACHIEVEMENT,
                    onClick = { onTypeSelected(BlessingType.ACHIEVEMENT) },
                    modifier = Modifier.weight(1f)
                )

                // Third row, second card, for WISH. No row is left with a single card.
                BlessingTypeButton(
                    icon = Icons.Default.Star,
                    title = stringResource(R.string.wish_blessing),
                    isSelected = selectedType == BlessingType.WISH,
                    onClick = { onTypeSelected(BlessingType.WISH) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * 祝福类型按钮
 *
 * @param icon 图标
 * @param title 标题
 * @param isSelected 是否选中
 * @param onClick 点击回调
 */
@Composable
private fun BlessingTypeButton(
    icon: ImageVector,
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected card gets Primary at 10% alpha as its fill, a faint tint over whatever is behind
    // the card. Unselected cards use the theme surface color, like the blessing card above.
    val backgroundColor = if (isSelected) {
        DesignSystem.Colors.Primary.copy(alpha = 0.1f)
    } else {
        MaterialTheme.colorScheme.surface
    }

    // The 1 dp border switches between Primary and Outline, so selection is visible even where the
    // 10% fill is hard to tell apart from the surface.
    val borderColor = if (isSelected) {
        DesignSystem.Colors.Primary
    } else {
        DesignSystem.Colors.Outline
    }

    // The clickable Card overload makes the whole tile one touch target. fillMaxWidth then fills
    // the width share that the caller's weight modifier gives it.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(DesignSystem.CornerRadius.sm),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DesignSystem.Spacing.md),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is null because the Text below already names the card, so
            // the icon adds nothing to read aloud.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if (isSelected) {
                    DesignSystem.Colors.Primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
            )

            Spacer(modifier = Modifier.height(DesignSystem.Spacing.xs))

            // Centred so that titles which wrap onto two lines stay aligned under the icon.
            Text(
                text = title,
                color = if (isSelected) {
                    DesignSystem.Colors.Primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
