/*
 * Wraps content in a MaterialTheme whose colour scheme and type scale come from DesignSystem, so
 * screens read those values through MaterialTheme.colorScheme and MaterialTheme.typography.
 */
package com.quarelix.sjnlhx.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's MaterialTheme, built from DesignSystem's colours and type styles.
 */
@Composable
fun SmartCountdownTheme(content: @Composable () -> Unit) {
    // lightColorScheme is used unconditionally, so the app stays in light colours whatever the
    // system dark-mode setting; scheme roles not listed keep Material's light defaults. The title
    // styles are not set, so titleLarge, titleMedium and titleSmall, which the settings cards use,
    // keep Material's defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = DesignSystem.Colors.Primary,
            onPrimary = DesignSystem.Colors.OnPrimary,
            secondary = DesignSystem.Colors.Secondary,
            onSecondary = DesignSystem.Colors.OnSecondary,
            error = DesignSystem.Colors.Error,
            onError = DesignSystem.Colors.OnError,
            background = DesignSystem.Colors.Background,
            onBackground = DesignSystem.Colors.OnBackground,
            surface = DesignSystem.Colors.Surface,
            onSurface = DesignSystem.Colors.OnSurface,
            surfaceVariant = DesignSystem.Colors.SurfaceVariant,
            onSurfaceVariant = DesignSystem.Colors.OnSurfaceVariant,
            outline = DesignSystem.Colors.Outline,
            outlineVariant = DesignSystem.Colors.OutlineVariant,
            scrim = DesignSystem.Colors.Scrim
        ),
        typography = Typography(
            displayLarge = DesignSystem.Typography.DisplayLarge,
            displayMedium = DesignSystem.Typography.DisplayMedium,
            displaySmall = DesignSystem.Typography.DisplaySmall,
            headlineLarge = DesignSystem.Typography.HeadlineLarge,
            headlineMedium = DesignSystem.Typography.HeadlineMedium,
            headlineSmall = DesignSystem.Typography.HeadlineSmall,
            bodyLarge = DesignSystem.Typography.BodyLarge,
            bodyMedium = DesignSystem.Typography.BodyMedium,
            bodySmall = DesignSystem.Typography.BodySmall,
            labelLarge = DesignSystem.Typography.LabelLarge,
            labelMedium = DesignSystem.Typography.LabelMedium,
            labelSmall = DesignSystem.Typography.LabelSmall
        ),
        content = content
    )
}
