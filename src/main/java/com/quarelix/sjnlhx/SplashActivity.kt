/*
 * Shows the app icon behind a consent dialog until SplashViewModel reports that the privacy policy
 * has been agreed to, then opens MainActivity and closes the splash. SplashActivity collects the
 * agreement flag as Compose state and passes it to SplashScreen. SplashScreen composes
 * PrivacyPolicyDialog only while the flag is false. The dialog's two buttons report back through
 * one Boolean callback: true is handed to the view model, and false closes the app. Tapping either
 * underlined phrase in the dialog text opens WebViewActivity with the name of a bundled HTML file.
 */
package com.quarelix.sjnlhx

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.quarelix.sjnlhx.presentation.theme.DesignSystem
import com.quarelix.sjnlhx.presentation.theme.SmartCountdownTheme
import com.quarelix.sjnlhx.presentation.viewmodels.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows SplashScreen until the privacy policy is agreed to, then opens MainActivity; quit closes
 * the app.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Obtained through viewModels(), so it is created on first access and kept across
     * configuration changes such as rotation.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SmartCountdownTheme {
                // Reading the flow through collectAsState recomposes this block whenever the flag
                // changes.
                val agreed by viewModel.hasAgreedToPrivacyPolicy.collectAsState()
                // Keyed on agreed, so the effect restarts on each change of the flag. Navigation
                // therefore runs on first composition if the flag is already true, or later when
                // it turns true.
                LaunchedEffect(agreed) {
                    if (agreed) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        // Finishing keeps Back in MainActivity from returning to the splash.
                        finish()
                    }
                }
                // With agree true, the agreement is stored and navigation waits for the flag to
                // update. With agree false, finishAffinity closes this activity and the ones below
                // it in the task.
                SplashScreen(agreed) { agree ->
                    if (agree) viewModel.setPrivacyPolicyAgreed(true) else finishAffinity()
                }
            }
        }
    }
}

/**
 * 启动页面的可组合函数。
 *
 * 显示应用程序的图标，并根据隐私政策的同意状态显示隐私政策对话框。
 *
 * @param privacyPolicyAgreed 用户是否已经同意隐私政策。
 * @param onPrivacyPolicyAgreed 用户点击“同意”或“退出”按钮时调用的回调函数。
 */
@Composable
fun SplashScreen(
    privacyPolicyAgreed: Boolean,
    onPrivacyPolicyAgreed: (Boolean) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // 显示应用程序的图标。
        Image(
            painter = painterResource(id = R.mipmap.icon),
            contentDescription = stringResource(R.string.app_icon),
            modifier = Modifier
                .size(120.dp)
                .padding(DesignSystem.Spacing.md)
        )

        // 如果用户尚未同意隐私政策，则显示隐私政策对话框。
        if (!privacyPolicyAgreed) {
            // Composed only while the flag is false, so the dialog leaves composition in the same
            // recomposition in which the effect above navigates.
            PrivacyPolicyDialog(
                onDismiss = { onPrivacyPolicyAgreed(false) },
                onConfirm = { onPrivacyPolicyAgreed(true) }
            )
        }
    }
}

/**
 * 显示用户协议和隐私政策的对话框。
 *
 * @param onDismiss 当用户点击“退出”按钮时调用的回调函数。
 * @param onConfirm 当用户点击“同意”按钮时调用的回调函数。
 */
@Composable
fun PrivacyPolicyDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Read during composition because the click lambda below runs outside composition, where
    // LocalContext cannot be accessed.
    val context = LocalContext.current
    // The dismiss request is ignored, and back press and outside taps are disabled, so only the
    // two buttons can act on the dialog.
    AlertDialog(
        onDismissRequest = { /* Do nothing */ },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.privacy_policy_agree))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.privacy_policy_quit))
            }
        },
        title = {
            Text(stringResource(R.string.privacy_policy))
        },
        text = {
            val text = buildAnnotatedString {
                // The text is built in order: welcome line with the app name, first link,
                // connector, second link, closing line. Each link is wrapped in push and pop so
                // its annotation covers just that phrase.
                append(stringResource(R.string.privacy_policy_welcome, stringResource(R.string.app_name)))
                // The click handler looks up only this tag, not the annotation's string value.
                pushStringAnnotation(tag = "user_agreement", annotation = "https://www.vendor.example/user-agreement")
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.privacy_policy_user_agreement))
                }
                // Without this pop the annotation would also cover the connector and everything
                // after it.
                pop()
                append(stringResource(R.string.privacy_policy_and))
                pushStringAnnotation(tag = "privacy_policy", annotation = "https://www.vendor.example/privacy-policy")
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.privacy_policy_privacy_policy))
                }
                pop()
                append(stringResource(R.string.privacy_policy_continue))
            }

            // Use ClickableText to handle the annotated text
            ClickableText(
                text = text,
                onClick = { offset ->
                    if (text.getStringAnnotations(tag = "user_agreement", start = offset, end = offset).firstOrNull() != null) {
                        // Passing the same offset as start and end returns annotations whose range
                        // contains the tapped character. A tap on plain text matches neither tag
                        // and does nothing.
                        val intent = Intent(context, WebViewActivity::class.java).apply {
                            // The name is resolved by WebViewActivity against the assets
                            // directory.
                            putExtra("htmlFileName", "user.html")
                        }
                        context.startActivity(intent)
                    } else if (text.getStringAnnotations(tag = "privacy_policy", start = offset, end = offset).firstOrNull() != null) {
                        val intent = Intent(context, WebViewActivity::class.java).apply {
                            putExtra("htmlFileName", "privacy_policy.html")
                        }
                        context.startActivity(intent)
                    }
                },
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Start)
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false, // 禁止返回键关闭对话框
            dismissOnClickOutside = false, // 禁止触摸对话框外部关闭
            decorFitsSystemWindows = false // 对话框内容不受系统栏内边距约束
        ),
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(0.85f) // 设置对话框宽度为可用宽度的85%
    )
}
