/*
 * Shows the countdown-event list screen: a Scaffold with a tappable top banner, an add button, a
 * title, a search field and a two-column grid of event cards. EventsScreen collects the view
 * model's events, loading flag, query and sort option as Compose state and passes them down.
 * SearchBar and the sort menu report changes back through updateSearchQuery and updateSortOption,
 * so the view model decides which events appear and in what order, and this code only draws the
 * list it receives. The only state kept here is whether the sort menu is open. EventCard shows
 * each event's title, remaining-day count with a label, and formatted target date.
 */
package com.quarelix.sjnlhx.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quarelix.sjnlhx.MainActivity
import com.quarelix.sjnlhx.R
import com.quarelix.sjnlhx.domain.model.CountdownEvent
import com.quarelix.sjnlhx.presentation.theme.DesignSystem
import com.quarelix.sjnlhx.presentation.viewmodels.EventsViewModel
import com.quarelix.sjnlhx.presentation.viewmodels.SortOption
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Entry composable for the list screen. Navigation is passed in as callbacks, so the screen never
 * navigates by itself: add goes to onNavigateToAddEvent, and a card tap sends the event id to
 * onNavigateToEventDetail.
 */
@Composable
fun EventsScreen(
    onNavigateToAddEvent: () -> Unit,
    onNavigateToEventDetail: (Long) -> Unit,
    onNavigateToEditEvent: (Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EventsViewModel = hiltViewModel()
) {
    // Each flow is collected as Compose state, so any new emission from the view model recomposes
    // the parts of the screen that read it.
    val events by viewModel.events.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val selectedSortOption by viewModel.selectedSortOption.collectAsState()
    // The context is read only so the banner click can reach the hosting activity.
    val context  = LocalContext.current

    // Local UI state: remember keeps the menu flag across recompositions, but it resets to closed
    // when the composition is recreated.
    var showSortMenu by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            Text(text = "观看广告", modifier = Modifier
                .padding(horizontal = 30.dp).fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface).clickable(onClick = {
                    if (context is MainActivity) {
                        // The is-check smart-casts the context so showVAd can be called. In any
                        // other host the banner click does nothing.
                        context.showVAd()
                    }
                }).padding(vertical = 10.dp),
              color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center)
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onNavigateToAddEvent,
                containerColor = DesignSystem.Colors.Primary,
                contentColor = DesignSystem.Colors.OnPrimary
            ) {
                // The icon's description comes from a string resource, so screen readers announce
                // the button's action.
                Icon(
                    Icons.Default.Add,
                    contentDescription = stringResource(R.string.add_event)
                )
            }
        },
        containerColor = Color.Transparent
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(DesignSystem.Spacing.md)
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Screen heading, drawn above the search field inside the padded Column that also
            // applies the Scaffold's padding.
            Text(
                text = stringResource(R.string.event_list_title),
                style = MaterialTheme.typography.headlineLarge,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = DesignSystem.Spacing.md)
            )

            // The field shows searchQuery as the view model emits it, so typed text goes through
            // the view model and comes back before it appears.
            SearchBar(
                query = searchQuery,
                onQueryChange = viewModel::updateSearchQuery,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = DesignSystem.Spacing.lg)
            )

            // Sort-menu visibility is hoisted here: EventsContent reads showSortMenu and asks for
            // changes through onShowSortMenuChange.
            EventsContent(
                events = events,
                isLoading = isLoading,
                searchQuery = searchQuery,
                showSortMenu = showSortMenu,
                selectedSortOption = selectedSortOption,
                onShowSortMenuChange = { show -> showSortMenu = show },
                onSortOptionChange = viewModel::updateSortOption,
                onNavigateToEventDetail = onNavigateToEventDetail,
                onNavigateToEditEvent = onNavigateToEditEvent
            )
        }
    }
}

/**
 * Stateless text field: it keeps no text of its own and shows only the value it is given.
 */
@Composable
private fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every edit goes straight to onQueryChange. The leading search icon has no content
    // description because it is decorative.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = { Text("搜索事件") },
        leadingIcon = {
            Icon(
                Icons.Default.Search,
                contentDescription = null
            )
        },
        shape = MaterialTheme.shapes.medium,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = DesignSystem.Colors.Primary,
            unfocusedBorderColor = MaterialTheme.colorScheme.outline,
            focusedLabelColor = DesignSystem.Colors.Primary,
            unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    )
}

/**
 * Draws the header row with the sort control, then one of two things: a spinner while loading, or
 * an optional no-match message followed by the event grid.
 */
@Composable
private fun EventsContent(
    events: List<CountdownEvent>,
    isLoading: Boolean,
    searchQuery: String,
    showSortMenu: Boolean,
    selectedSortOption: SortOption,
    onShowSortMenuChange: (Boolean) -> Unit,
    onSortOptionChange: (SortOption) -> Unit,
    onNavigateToEventDetail: (Long) -> Unit,
    onNavigateToEditEvent: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // SpaceBetween pushes the section title to the left and the sort button to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = DesignSystem.Spacing.md),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.upcoming_events),
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )

            // Wrapping the button and menu in one Box anchors the DropdownMenu to the button's
            // position.
            Box {
                // The button holds only a dropdown icon. Tapping it just sets the hoisted flag to
                // true, and the menu opens on the next recomposition.
                OutlinedButton(
                    onClick = { onShowSortMenuChange(true) },
                    shape = MaterialTheme.shapes.small,
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.onSurface
                    ),
                    border = ButtonDefaults.outlinedButtonBorder.copy(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.outline,
                                MaterialTheme.colorScheme.outline
                            )
                        )
                    )
                ) {
                    Icon(
                        Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }

                // Tapping outside the menu or pressing back calls onDismissRequest, which clears
                // the flag and closes the menu.
                DropdownMenu(
                    expanded = showSortMenu,
                    onDismissRequest = { onShowSortMenuChange(false) }
                ) {
                    // Each item first applies its sort option and then closes the menu. Without
                    // the second call the menu would stay open after a choice.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.sort_by_date)) },
                        onClick = {
                            onSortOptionChange(SortOption.DATE)
                            onShowSortMenuChange(false)
                        }
                    )
                    // Same pattern as the date item, but it selects SortOption.NAME.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.sort_by_name)) },
                        onClick = {
                            onSortOptionChange(SortOption.NAME)
                            onShowSortMenuChange(false)
                        }
                    )
                }
            }
        }

        // While loading, only the progress indicator is shown below the header
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
            // Column is inline, so this return leaves EventsContent itself. The header stays
            // visible, and the message and grid are skipped while loading.
            return
        }

        // The message appears only when a query is active and nothing matches. With no query, an
        // empty list shows just an empty grid.
        if (searchQuery.isNotEmpty() && events.isEmpty()) {
            Text(
                text = "没有找到匹配的事件",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(bottom = DesignSystem.Spacing.md)
            )
        }

        // Fixed(2) always gives exactly two columns, whatever the screen width, with equal spacing
        // between rows and columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.Spacing.sm),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Items are keyed by position, not id. A tap passes the event's id to the detail
            // callback.
            items(events) { event ->
                EventCard(
                    event = event,
                    onClick = { onNavigateToEventDetail(event.id) }
                )
            }
        }
    }
}

/**
 * Clickable card for one event. The whole card is the tap target that runs onClick.
 */
@Composable
internal fun EventCard(
    event: CountdownEvent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A new formatter with a year-month-day pattern in the Chinese locale is built on every
    // recomposition. It is used only for the target-date line.
    val dateFormatter = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)

    Card(
        onClick = onClick,
        modifier = modifier.padding(2.dp).fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = DesignSystem.Elevation.sm
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DesignSystem.Spacing.md)
        ) {
            // Color(event.color) turns the stored integer into an ARGB color, so each title is
            // drawn in its event's own color.
            Text(
                text = event.title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color(event.color),
                modifier = Modifier.padding(bottom = DesignSystem.Spacing.sm)
            )

            // The sign of days picks both the color and the label. For example, -3 is shown as
            // "-3" in the error color with the overdue label, while 0 counts as not overdue and
            // gets the days-left label.
            val days = event.getRemainingDays()
            Text(
                text = "$days",
                fontWeight = FontWeight.Bold,
                color = if (days < 0)
                    MaterialTheme.colorScheme.error
                else
                    MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineLarge,
            )

            // The label is resolved from resources, so its wording follows the app's localization
            // while the number stays a plain integer.
            val label = stringResource(
                if (days < 0) R.string.days_overdue
                else R.string.days_left
            )
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(bottom = DesignSystem.Spacing.xs)
            )

            // The target date is formatted with the year-month-day formatter built at the top of
            // EventCard.
            Text(
                text = dateFormatter.format(event.targetDate),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
