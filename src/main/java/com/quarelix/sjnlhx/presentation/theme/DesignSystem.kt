/*
 * Holds the app's fixed visual constants (colours, spacing, corner and elevation scales, text
 * styles, breakpoints, animation specs and accessibility values) as read-only values in nested
 * singleton objects. The composable helpers further down turn some of these constants into
 * Material 3 colour and elevation settings for cards, buttons and outlined text fields, so editing
 * a colour here changes every component built through those helpers. The two layout helpers wrap
 * caller content either in a single box or in a two-pane row. Nothing here holds mutable state,
 * and no call order is required.
 */
package com.quarelix.sjnlhx.presentation.theme

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 设计系统配置
 * 定义应用的视觉设计标准，包括颜色、字体、间距等
 */
object DesignSystem {
    
    /**
     * 主要颜色调色板
     */
    object Colors {
        // Primary colors
        val Primary = Color(0xFF7B1FA2)
        /**
         * Colour literals are ARGB values, so the leading FF makes each of these colours fully
         * opaque.
         */
        val PrimaryVariant = Color(0xFF6200EE)
        val OnPrimary = Color(0xFFFFFFFF)
        
        // Secondary colors  
        val Secondary = Color(0xFF1976D2)
        val SecondaryVariant = Color(0xFF1565C0)
        val OnSecondary = Color(0xFFFFFFFF)
        
        // Error colors
        val Error = Color(0xFFD32F2F)
        val ErrorVariant = Color(0xFFB71C1C)
        val OnError = Color(0xFFFFFFFF)
        
        // Background colors
        val Background = Color(0xFFFAFAFA)
        val Surface = Color(0xFFFFFFFF)
        val SurfaceVariant = Color(0xFFF5F5F5)
        val OnBackground = Color(0xFF000000)
        val OnSurface = Color(0xFF000000)
        val OnSurfaceVariant = Color(0xFF666666)
        
        // Status colors
        val Success = Color(0xFF4CAF50)
        val Warning = Color(0xFFFF9800)
        val Info = Color(0xFF2196F3)
        
        // Outline colors
        val Outline = Color(0xFFE0E0E0)
        val OutlineVariant = Color(0xFFCCCCCC)
        
        // Scrim
        val Scrim = Color(0x80000000)
        
        // Countdown specific colors
        val CountdownRed = Color(0xFFFF6B6B)
        /**
         * CountdownBlue and CountdownGreen repeat the values of Info and Success but are separate
         * constants, so changing one pair does not change the other.
         */
        val CountdownBlue = Color(0xFF2196F3)
        val CountdownGreen = Color(0xFF4CAF50)
        val CountdownYellow = Color(0xFFFFEB3B)
        val CountdownPurple = Color(0xFF9C27B0)
        val CountdownPink = Color(0xFFE91E63)
    }
    
    /**
     * 间距系统
     */
    object Spacing {
        /**
         * Spacing steps grow from 4dp to 64dp, with md at 16dp as the base that the padding sets
         * below build on.
         */
        val xs = 4.dp
        val sm = 8.dp
        val md = 16.dp
        val lg = 24.dp
        val xl = 32.dp
        val xxl = 48.dp
        val xxxl = 64.dp
        
        // 常用组合
        val screenPadding = PaddingValues(horizontal = md, vertical = sm)
        /**
         * A single-argument PaddingValues applies md, 16dp, to all four sides.
         */
        val cardPadding = PaddingValues(md)
        val buttonPadding = PaddingValues(horizontal = lg, vertical = sm)
        val listItemPadding = PaddingValues(horizontal = md, vertical = sm)
    }
    
    /**
     * 圆角系统
     */
    object CornerRadius {
        val xs = 4.dp
        val sm = 8.dp
        val md = 12.dp
        val lg = 16.dp
        val xl = 24.dp
        val xxl = 32.dp
    }
    
    /**
     * 阴影系统
     */
    object Elevation {
        /**
         * Only sm, 2dp, is used in this file, by CardStyles.elevatedCard.
         */
        val xs = 1.dp
        val sm = 2.dp
        val md = 4.dp
        val lg = 8.dp
        val xl = 16.dp
    }
    
    /**
     * 字体系统
     */
    object Typography {
        // Font families
        val RobotoRegular = FontFamily.Default
        /**
         * Both families resolve to FontFamily.Default, so medium and regular styles differ only
         * through fontWeight, not through a separate font.
         */
        val RobotoMedium = FontFamily.Default
        
        // Text styles
        val DisplayLarge = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 32.sp,
            lineHeight = 40.sp,
            letterSpacing = (-0.25).sp
        )
        
        /**
         * Each style's lineHeight is larger than its fontSize. For example, 28sp text here sits on
         * 36sp lines, which leaves 8sp of leading.
         */
        val DisplayMedium = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 28.sp,
            lineHeight = 36.sp,
            letterSpacing = 0.sp
        )
        
        val DisplaySmall = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            letterSpacing = 0.sp
        )
        
        val HeadlineLarge = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 22.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp
        )
        
        val HeadlineMedium = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.sp
        )
        
        val HeadlineSmall = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        )
        
        /**
         * The Body styles are the only ones using Normal weight with the regular family. Every
         * other style is Medium.
         */
        val BodyLarge = TextStyle(
            fontFamily = RobotoRegular,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp
        )
        
        val BodyMedium = TextStyle(
            fontFamily = RobotoRegular,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.25.sp
        )
        
        val BodySmall = TextStyle(
            fontFamily = RobotoRegular,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.4.sp
        )
        
        val LabelLarge = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.1.sp
        )
        
        val LabelMedium = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.5.sp
        )
        
        val LabelSmall = TextStyle(
            fontFamily = RobotoMedium,
            fontWeight = FontWeight.Medium,
            fontSize = 10.sp,
            lineHeight = 14.sp,
            letterSpacing = 0.5.sp
        )
    }
    
    /**
     * 断点系统（响应式设计）
     */
    object Breakpoints {
        /**
         * These are plain Dp thresholds. Nothing in this file compares a width against them, so
         * callers choose between phoneLayout and tabletLayout.
         */
        val phone = 600.dp
        val tablet = 840.dp
        val desktop = 1200.dp
    }
    
    /**
     * 动画配置
     */
    object Animation {
        // Duration
        val pageTransition = tween<Float>(durationMillis = 300)
        /**
         * These tweens are typed for Float, so animating Dp or Color needs a new tween of that
         * type. Without an easing argument, tween uses its own default easing, not the easing
         * constants below.
         */
        val elementInteraction = tween<Float>(durationMillis = 200)
        /**
         * This is a bare millisecond count, not an animation spec.
         */
        val rippleDuration = 300
        
        // Easing
        val easeInOut = EaseInOut
        val easeOut = EaseOut
        val easeIn = EaseIn
    }
    
    /**
     * 卡片样式
     */
    object CardStyles {
        /**
         * It must be called during composition, because CardDefaults fills every colour not set
         * here from the current Material theme. Only the container colour is overridden.
         */
        @Composable
        fun defaultCard() = CardDefaults.cardColors(
            containerColor = Colors.Surface
        )
        
        /**
         * It returns elevation, not colours, so it goes in a Card's elevation parameter.
         */
        @Composable
        fun elevatedCard() = CardDefaults.cardElevation(
            defaultElevation = Elevation.sm
        )
    }
    
    /**
     * 按钮样式
     */
    object ButtonStyles {
        @Composable
        fun primaryButton() = ButtonDefaults.buttonColors(
            containerColor = Colors.Primary,
            contentColor = Colors.OnPrimary
        )
        
        /**
         * Outlined button colours keep the outlined default container, and only the content colour
         * is set to Secondary.
         */
        @Composable
        fun secondaryButton() = ButtonDefaults.outlinedButtonColors(
            contentColor = Colors.Secondary
        )
        
        @Composable
        fun errorButton() = ButtonDefaults.buttonColors(
            containerColor = Colors.Error,
            contentColor = Colors.OnError
        )
    }
    
    /**
     * 输入框样式
     */
    object TextFieldStyles {
        /**
         * Only the border and label colours are set, and each switches on focus. Text, cursor and
         * error colours come from the theme.
         */
        @Composable
        fun outlinedTextField() = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Colors.Primary,
            unfocusedBorderColor = Colors.Outline,
            focusedLabelColor = Colors.Primary,
            unfocusedLabelColor = Colors.OnSurfaceVariant
        )
    }
    
    /**
     * 响应式布局支持
     */
    object ResponsiveLayout {
        /**
         * This places the content in a Box with the caller's modifier. Unlike tabletLayout, it
         * does not fill the available size unless the modifier asks for it.
         */
        @Composable
        fun phoneLayout(
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            Box(modifier = modifier) {
                content()
            }
        }
        
        @Composable
        fun tabletLayout(
            modifier: Modifier = Modifier,
            listContent: @Composable () -> Unit,
            detailContent: @Composable () -> Unit
        ) {
            // The weights 1f and 2f split the row width into thirds. In a 900dp row, the list gets
            // 300dp and the detail 600dp.
            Row(modifier = modifier.fillMaxSize()) {
                // Modifier.weight comes from RowScope, so these boxes must stay direct children of
                // the Row.
                Box(modifier = Modifier.weight(1f).fillMaxSize()) {
                    listContent()
                }
                Box(modifier = Modifier.weight(2f).fillMaxSize()) {
                    detailContent()
                }
            }
        }
    }
    
    /**
     * 可访问性支持
     */
    object Accessibility {
        /**
         * These are reference values only. Nothing here enforces the 48dp touch size or the 4.5
         * contrast ratio.
         */
        val minimumTouchTarget = 48.dp
        val minimumContrastRatio = 4.5f
        val focusIndicatorWidth = 2.dp
        /**
         * This reads Colors.Primary, so the focus indicator follows any change to the primary
         * colour.
         */
        val focusIndicatorColor = Colors.Primary
        
        // Content descriptions
        object ContentDescription {
            /**
             * These are fixed constant strings rather than resources, so screen readers announce
             * the same Chinese text whatever the device locale.
             */
            const val ADD_BUTTON = "添加倒计时"
            const val EDIT_BUTTON = "编辑倒计时"
            const val DELETE_BUTTON = "删除倒计时"
            const val DATE_PICKER = "日期选择器"
            const val TIME_PICKER = "时间选择器"
            const val COLOR_SELECTOR = "颜色选择器"
            const val REPEAT_OPTION = "重复选项"
        }
    }
}
