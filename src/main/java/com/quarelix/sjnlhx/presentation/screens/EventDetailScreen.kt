/*
 * Shows one countdown event loaded through EventDetailViewModel: its title in the event's colour,
 * the remaining time or an overdue label, the date, an optional note and the repeat rule. A button
 * hands the event id to the edit route. The view model starts with no event, and the screen loads
 * it through EventDetailRefresh inside a LaunchedEffect.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.quarelix.sjnlhx.R
import com.quarelix.sjnlhx.presentation.theme.DesignSystem
import com.quarelix.sjnlhx.presentation.viewmodels.EventDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 事件详情屏幕：每次进入（包括从编辑页返回）都会刷新事件
 */
@Composable
fun EventDetailScreen(
    onNavigateBack: () -> Unit,
    onNavigateToEditEvent: (Long) -> Unit,
    viewModel: EventDetailViewModel = hiltViewModel()
) {
    val event by viewModel.event.collectAsState()
    val refresh = EventDetailRefresh(viewModel)
    // Keyed on Unit, the effect runs once each time the screen enters composition and passes its
    // own coroutine scope to refresh.
    LaunchedEffect(Unit) { refresh(this) }

    // Formats year, month and day with Chinese markers, zero-padding month and day, in the device
    // time zone.
    val dateFormatter = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DesignSystem.Spacing.md),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm)
    ) {
        ScreenTopBar(title = stringResource(R.string.event_details), onNavigateBack = onNavigateBack)
        // While event is null (before loading, or when the repository returns nothing for the id),
        // only the top bar is drawn.
        event?.let { event ->
            Text(
                text = event.title,
                style = MaterialTheme.typography.headlineLarge,
                fontWeight = FontWeight.Bold,
                color = Color(event.color)
            )
            // An overdue event shows the overdue label instead of the countdown text, in the error
            // colour instead of the primary colour.
            Text(
                text = if (event.isOverdue()) stringResource(R.string.overdue)
                else event.getFormattedRemainingTime(),
                style = MaterialTheme.typography.headlineMedium,
                color = if (event.isOverdue()) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.primary
            )
            Text(text = stringResource(R.string.event_date) + "：" + dateFormatter.format(event.targetDate))
            // A blank or whitespace-only note hides this row.
            if (event.description.isNotBlank()) {
                Text(text = stringResource(R.string.event_note) + "：" + event.description)
            }
            // repeatLabel maps the stored day interval to its name; for example, 30 maps to the
            // monthly label.
            Text(text = stringResource(R.string.event_repeat) + "：" + stringResource(repeatLabel(event.repeatInterval)))
            Button(
                onClick = { onNavigateToEditEvent(event.id) },
                colors = DesignSystem.ButtonStyles.primaryButton()
            ) {
                Text(stringResource(R.string.edit_event))
            }
        }
    }
}
