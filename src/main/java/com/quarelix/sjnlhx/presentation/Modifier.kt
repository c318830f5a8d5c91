/*
 * Provides three Compose Modifier extensions: a click handler with no ripple or press feedback,
 * IME padding that deducts the gap already below the element, and a tap handler that clears focus.
 * The padding modifier measures after layout, keeps the gap in remembered state and consumes it as
 * an inset before imePadding, so only the remainder pads.
 */
package com.quarelix.sjnlhx.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

fun Modifier.noInteractionClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // Null interactionSource and indication mean no ripple or pressed state is drawn or tracked.
    return this.clickable(
        interactionSource = null,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

// Applies IME padding, minus the space already between this element's bottom and the window's bottom
fun Modifier.positionAwareImePadding(): Modifier = composed {
    var bottomPadding by remember { mutableIntStateOf(0) }
    this.onGloballyPositioned { coordinates ->
        val windowHeight = coordinates.findRootCoordinates().size.height
        val bottom = coordinates.positionInWindow().y + coordinates.size.height
        // Example: window height 2000, top 1400, height 400 gives bottom 1800 and a 200 px gap; a
        // 600 px keyboard then adds only 400 px.
        val padding = windowHeight - bottom
        // Writing state triggers recomposition, so the consumed inset follows layout one frame
        // later.
        bottomPadding = padding.toInt()
    }
        .consumeWindowInsets(PaddingValues(bottom = with(LocalDensity.current) { bottomPadding.toDp() }))
        .imePadding()
}

fun Modifier.clickOutsideLoseFocus(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    Modifier.pointerInput(Unit) {
        awaitEachGesture {
            // 首次按下手指时，在事件树中由上而下的pass阶段触发
            awaitFirstDown(
                requireUnconsumed = false,
                pass = PointerEventPass.Initial
            )
            // 抬起手指时，在事件树中由上而下的pass阶段触发
            val upOrCancel = waitForUpOrCancellation(PointerEventPass.Initial)
            // Null signals a cancelled press, leaving focus unchanged; only completed presses
            // clear it.
            if (upOrCancel != null) focusManager.clearFocus()
        }
    }
}
