/*
 * Lists three cards: one resets all data, and the other two call the privacy policy and user
 * agreement callbacks. A dialog confirms the reset before SettingsViewModel.resetAllData is
 * called. The view model reports back through resetMessage, which the screen shows as a toast and
 * then clears. SettingsItem draws each card from a SettingsItemData.
 */
package com.quarelix.sjnlhx.presentation.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.quarelix.sjnlhx.R
import com.quarelix.sjnlhx.presentation.theme.DesignSystem
import com.quarelix.sjnlhx.presentation.viewmodels.SettingsViewModel

/**
 * 设置屏幕：重置数据（先确认）、隐私政策、用户协议
 */
@Composable
fun SettingsScreen(
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToUserAgreement: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // The composition's context, used only to show the toast.
    val context = LocalContext.current
    val resetMessage by viewModel.resetMessage.collectAsState()
    // Dialog visibility is local UI state and is not kept across configuration changes.
    var showResetDialog by remember { mutableStateOf(false) }

    // The message is shown once, then cleared so a later reset shows it again.
    LaunchedEffect(resetMessage) {
        // A null message means there is nothing to show, which is also the state after
        // clearResetMessage.
        resetMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearResetMessage()
        }
    }

    // Rebuilt on each composition, since stringResource can only be read there; list order is the
    // on-screen order of the cards.
    val items = listOf(
        SettingsItemData(
            icon = Icons.Default.Delete,
            title = stringResource(R.string.reset_data),
            subtitle = stringResource(R.string.reset_data_desc),
            onClick = { showResetDialog = true }
        ),
        SettingsItemData(
            icon = Icons.Default.PrivacyTip,
            title = stringResource(R.string.privacy_policy),
            subtitle = stringResource(R.string.privacy_policy_desc),
            onClick = onNavigateToPrivacyPolicy
        ),
        SettingsItemData(
            icon = Icons.Default.Description,
            title = stringResource(R.string.user_agreement),
            subtitle = stringResource(R.string.user_agreement_desc),
            onClick = onNavigateToUserAgreement
        )
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DesignSystem.Spacing.md),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm)
    ) {
        // The heading gets extra bottom padding on top of the column's spacing between children.
        Text(
            text = stringResource(R.string.settings),
            style = MaterialTheme.typography.headlineLarge,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = DesignSystem.Spacing.md)
        )
        // The cards are placed directly in the column rather than in a lazy list, so all of them
        // compose at once.
        items.forEach { item -> SettingsItem(item) }
    }

    // Confirming hides the dialog before starting the reset. Dismissing, cancelling or tapping
    // outside only hides it and leaves the data alone.
    if (showResetDialog) {
        AlertDialog(
            onDismissRequest = { showResetDialog = false },
            title = { Text(stringResource(R.string.reset_data_confirmation_title)) },
            text = { Text(stringResource(R.string.reset_data_confirmation_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showResetDialog = false
                    viewModel.resetAllData()
                }) {
                    Text(stringResource(R.string.confirm_reset))
                }
            },
            dismissButton = {
                TextButton(onClick = { showResetDialog = false }) {
                    Text(stringResource(R.string.cancel))
                }
            }
        )
    }
}

/**
 * The whole card is the click target. Its icon is tinted primary and has no content description,
 * because the title text beside it names the item.
 */
@Composable
private fun SettingsItem(item: SettingsItemData) {
    Card(
        onClick = item.onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = DesignSystem.CardStyles.defaultCard()
    ) {
        // The icon's end padding sets the gap between the icon and the text.
        Row(
            modifier = Modifier.padding(DesignSystem.Spacing.md),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(end = DesignSystem.Spacing.md)
            )
            Column {
                Text(text = item.title, style = MaterialTheme.typography.titleMedium)
                Text(
                    text = item.subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
