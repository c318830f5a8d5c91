/*
 * Edits a countdown event's name, date, colour, notes and repeat interval. All of these are held
 * in EventEditViewModel state flows, which this screen collects and writes back through update
 * calls. Save and delete are requested from the view model, which reports completion through the
 * isSaved and isDeleted flags; the screen responds by resetting each flag and navigating away. One
 * screen serves both adding and editing, with isEditMode switching the titles and showing the
 * delete button. EventDetailScreen also uses repeatLabel and ScreenTopBar.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quarelix.sjnlhx.R
import com.quarelix.sjnlhx.presentation.clickOutsideLoseFocus
import com.quarelix.sjnlhx.presentation.positionAwareImePadding
import com.quarelix.sjnlhx.presentation.theme.DesignSystem
import com.quarelix.sjnlhx.presentation.viewmodels.EventEditViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 重复选项：间隔天数（0 表示不重复）与其名称 */
private val repeatOptions = listOf(
    0 to R.string.repeat_none,
    1 to R.string.repeat_daily,
    7 to R.string.repeat_weekly,
    30 to R.string.repeat_monthly,
    365 to R.string.repeat_annually
)

/**
 * Finds the option whose day count equals repeatInterval. An interval outside the list, such as
 * 14, falls back to the no-repeat label.
 */
internal fun repeatLabel(repeatInterval: Int): Int =
    repeatOptions.firstOrNull { it.first == repeatInterval }?.second ?: R.string.repeat_none

/**
 * Converted to ARGB ints, the form compared with selectedColor and passed to updateSelectedColor.
 * If the stored colour is not in this list, no swatch is marked.
 */
private val eventColors = listOf(
    DesignSystem.Colors.Primary,
    DesignSystem.Colors.CountdownRed,
    DesignSystem.Colors.CountdownBlue,
    DesignSystem.Colors.CountdownGreen,
    DesignSystem.Colors.Warning,
    DesignSystem.Colors.CountdownPink
).map { it.toArgb() }

/**
 * A back arrow plus a bold title, shared with EventDetailScreen. The arrow's accessibility
 * description comes from navigate_back.
 */
@Composable
internal fun ScreenTopBar(title: String, onNavigateBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onNavigateBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigate_back))
        }
        Text(text = title, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
    }
}

/**
 * 添加/编辑事件屏幕：保存或删除后返回
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun EventEditScreen(
    isEditMode: Boolean,
    onNavigateBack: () -> Unit,
    onEventDeleted: () -> Unit = onNavigateBack,
    viewModel: EventEditViewModel = hiltViewModel()
) {
    val eventName by viewModel.eventName.collectAsState()
    val eventDate by viewModel.eventDate.collectAsState()
    val selectedColor by viewModel.selectedColor.collectAsState()
    val eventNotes by viewModel.eventNotes.collectAsState()
    val selectedRepeatOption by viewModel.selectedRepeatOption.collectAsState()
    // error is a nullable message; while it is set, the name field shows it and turns red.
    val error by viewModel.error.collectAsState()
    val isSaved by viewModel.isSaved.collectAsState()
    val isDeleted by viewModel.isDeleted.collectAsState()
    // remember keeps the dialog flag across recompositions only; it is not saved across
    // configuration changes.
    var showDatePicker by remember { mutableStateOf(false) }
    val dateFormatter = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)

    // The flag is reset before navigating, so the save is handled once and a later composition
    // that reads the flag doesn't navigate again.
    LaunchedEffect(isSaved) {
        if (isSaved) {
            viewModel.resetSavedState()
            onNavigateBack()
        }
    }
    // onEventDeleted defaults to onNavigateBack. The edit route passes a pop back to main instead,
    // so the detail screen of the deleted event is skipped.
    LaunchedEffect(isDeleted) {
        if (isDeleted) {
            viewModel.resetDeletedState()
            onEventDeleted()
        }
    }

    // The padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickOutsideLoseFocus()
            .verticalScroll(rememberScrollState())
            .padding(DesignSystem.Spacing.md)
            .positionAwareImePadding(),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm)
    ) {
        ScreenTopBar(
            title = stringResource(if (isEditMode) R.string.edit_event_title else R.string.add_event_title),
            onNavigateBack = onNavigateBack
        )
        // Every keystroke clears the error, so a shown message disappears as soon as the name is
        // edited. Without an error, supportingText is null and the field has no helper text.
        OutlinedTextField(
            value = eventName,
            onValueChange = {
                viewModel.updateEventName(it)
                viewModel.clearError()
            },
            label = { Text(stringResource(R.string.event_name_label)) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Only opens the dialog; the date changes when the dialog is confirmed.
        OutlinedButton(onClick = { showDatePicker = true }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.event_date_label) + "：" + dateFormatter.format(eventDate))
        }
        Text(stringResource(R.string.event_color_label), fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm)) {
            // The selected swatch gets a 3 dp border and a white check, and the others draw a
            // zero-width border. Tapping a swatch sends its ARGB value.
            eventColors.forEach { color ->
                val selected = color == selectedColor
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(Color(color), CircleShape)
                        .border(if (selected) 3.dp else 0.dp, DesignSystem.Colors.OnBackground, CircleShape)
                        .clickable { viewModel.updateSelectedColor(color) },
                    contentAlignment = Alignment.Center
                ) {
                    if (selected) Icon(Icons.Default.Check, contentDescription = null, tint = Color.White)
                }
            }
        }
        // Notes go straight to the view model with no validation and may span several lines.
        OutlinedTextField(
            value = eventNotes,
            onValueChange = viewModel::updateEventNotes,
            label = { Text(stringResource(R.string.event_notes_label)) },
            modifier = Modifier.fillMaxWidth()
        )
        Text(stringResource(R.string.repetition_rules_label), fontWeight = FontWeight.Bold)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm)) {
            // Each chip sends its day count; tapping weekly, for example, passes 7. The chip whose
            // count equals selectedRepeatOption shows as selected, and FlowRow wraps chips that
            // don't fit on one line.
            repeatOptions.forEach { (days, label) ->
                FilterChip(
                    selected = selectedRepeatOption == days,
                    onClick = { viewModel.updateRepeatOption(days) },
                    label = { Text(stringResource(label)) }
                )
            }
        }
        // The click ignores any result; success and failure arrive only through isSaved and error.
        Button(
            onClick = viewModel::saveEvent,
            colors = DesignSystem.ButtonStyles.primaryButton(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(if (isEditMode) R.string.save_changes else R.string.save_event))
        }
        // Delete is offered only in edit mode, and its result arrives through isDeleted.
        if (isEditMode) {
            Button(
                onClick = viewModel::deleteEvent,
                colors = DesignSystem.ButtonStyles.errorButton(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.delete_event))
            }
        }
    }

    // The dialog leaves composition when closed, so its picker state is created afresh each time
    // it opens.
    if (showDatePicker) {
        // The picker opens on the current eventDate, given as epoch milliseconds.
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = eventDate.time)
        // Confirm applies the selection and closes. If nothing is selected, selectedDateMillis is
        // null and the date stays as it was; dismissing or cancelling closes without a change.
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis?.let { viewModel.updateEventDate(Date(it)) }
                    showDatePicker = false
                }) {
                    Text(stringResource(R.string.confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) {
                    Text(stringResource(R.string.cancel))
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}
