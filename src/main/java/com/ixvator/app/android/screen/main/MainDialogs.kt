/*
 * Three alert dialogs for the main, premium and setting screens. Each one only shows strings and
 * passes clicks to the lambdas it is given, so the caller's state decides whether it is shown and
 * what happens next. None of them hides itself: every button and every outside tap go through the
 * caller's callbacks, and those callbacks must clear the flag that shows the dialog.
 */
package com.ixvator.app.android.screen.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixvator.app.nowatermark.nologo.R

/** The back button's dialog: rate the app, or exit (after the exit ad); it also leads to the tutorial. */
@Composable
fun RateDialog(onDismiss: () -> Unit, onShowTutorial: () -> Unit, onRate: () -> Unit, onExit: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rate_title)) },
        text = {
            Column {
                Text(stringResource(R.string.rate_message))
                // The tutorial link sits in the message body, not with the buttons, so the dialog
                // keeps two action buttons plus this text link; the caller closes this dialog
                // before it opens the tutorial.
                TextButton(onShowTutorial) { Text(stringResource(R.string.how_to_download)) }
            }
        },
        confirmButton = { Button(onRate) { ButtonLabel(R.string.rate_app) } },
        dismissButton = { Button(onExit) { ButtonLabel(R.string.no_exit) } },
    )
}

/**
 * Label shared by both action buttons. It is centred and capped at two lines, then cut with an
 * ellipsis, so a long translated label cannot grow the button without limit.
 */
@Composable
private fun ButtonLabel(text: Int) =
    Text(stringResource(text), textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 2)

/** How to download, in three steps. */
@Composable
fun TutorialDialog(onDismiss: () -> Unit) {
    // The only button is the platform OK string, wired to onDismiss, so closing by button and
    // closing by tapping outside have the same effect.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.how_to_download)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.tutorial_step_1))
                Text(stringResource(R.string.tutorial_step_2))
                Text(stringResource(R.string.tutorial_step_3))
            }
        },
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
    )
}

/** The conditions: terms of use and privacy policy. */
@Composable
fun ConditionDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.tou)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.terms_message))
                // The titleSmall style makes the privacy heading mark a second section inside a
                // dialog titled with the terms.
                Text(stringResource(R.string.privacy_policy), style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.privacy_message))
            }
        },
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
    )
}
