/*
 * Shows the purchase choice for PremiumActivity from a PremiumViewModel. The view model supplies
 * the plans list, a selected flow that the rows write to directly, and an unavailable flag that
 * shows an error line. Buy hands the activity to viewModel.buy, and close finishes the activity.
 * Both legal buttons open the shared ConditionDialog, whose visibility is a local remembered flag.
 */
package com.ixvator.app.android.screen.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixvator.app.network.model.PremiumPlanConfig
import com.ixvator.app.android.screen.main.ConditionDialog
import com.ixvator.app.nowatermark.nologo.R
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import unnamed.PremiumViewModel

/** The premium screen: the plans, buy now, terms of use and privacy policy, close. */
@Composable
fun PremiumScreen(activity: PremiumActivity) = KoinAndroidContext {
    // Resolved inside KoinAndroidContext, which supplies the Koin instance that koinViewModel uses
    // here.
    val viewModel: PremiumViewModel = koinViewModel()
    val selected by viewModel.selected.collectAsState()
    val unavailable by viewModel.unavailable.collectAsState()
    var showCondition by remember { mutableStateOf(false) }
    MaterialTheme {
        Scaffold { paddingValues ->
            Column(
                Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Close only finishes the activity; no result is set for the caller.
                TextButton(onClick = { activity.finish() }, Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.premium_close))
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.ic_crown_button), null)
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.upgrade_to_pro), style = MaterialTheme.typography.titleLarge)
                }
                // A plan is matched to the selection with ==. A tap writes the plan straight into
                // viewModel.selected, and that recomposes every row.
                viewModel.plans.forEach { plan ->
                    PlanItem(plan, plan == selected) { viewModel.selected.value = plan }
                }
                // The error line shows only while the view model flags the plans as unavailable;
                // the buy button stays enabled.
                if (unavailable) {
                    Text(stringResource(R.string.premium_unavailable), color = MaterialTheme.colorScheme.error)
                }
                Button(
                    onClick = { viewModel.buy(activity) }, Modifier.fillMaxWidth().padding(top = 16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primary))
                ) {
                    Text(stringResource(R.string.buy_now))
                }
                // Both buttons open the same dialog, which holds the terms and the privacy text
                // together.
                Row(horizontalArrangement = Arrangement.Center) {
                    TextButton(onClick = { showCondition = true }) { Text(stringResource(R.string.tou)) }
                    TextButton(onClick = { showCondition = true }) { Text(stringResource(R.string.privacy_policy)) }
                }
                if (showCondition) ConditionDialog { showCondition = false }
            }
        }
    }
}

/** One plan: its kind and product, its discount and the best-plan mark; a tap chooses it. */
@Composable
private fun PlanItem(plan: PremiumPlanConfig, selected: Boolean, onClick: () -> Unit) {
    // Besides the radio button, the border colour is the only highlight: primary when selected,
    // the dot colour otherwise.
    val primary = colorResource(R.color.primary)
    // selectable on the whole row and the RadioButton's own onClick call the same handler, so a
    // tap anywhere in the row chooses the plan.
    Row(
        Modifier.padding(top = 8.dp).fillMaxWidth()
            .border(2.dp, if (selected) primary else colorResource(R.color.dot), RoundedCornerShape(12.dp))
            .selectable(selected, onClick = onClick).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected, onClick)
        Column(Modifier.weight(1f)) {
            // isInApp true picks the lifetime label; any other plan is labelled as a subscription.
            Text(
                stringResource(if (plan.isInApp) R.string.premium_lifetime else R.string.premium_subscription),
                fontWeight = FontWeight.Bold
            )
            // A missing productId shows as an empty text.
            Text(plan.productId ?: "", style = MaterialTheme.typography.bodySmall)
        }
        // The discount text is shown exactly as given, and null hides it.
        plan.discount?.let { Text(it, color = primary) }
        // isBest is nullable, and == true treats null as not best.
        if (plan.isBest == true) {
            Text(stringResource(R.string.premium_best), Modifier.padding(start = 8.dp), color = primary, fontWeight = FontWeight.Bold)
        }
    }
}
