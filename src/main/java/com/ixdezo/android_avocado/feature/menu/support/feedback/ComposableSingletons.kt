/*
 * Two composable label lambdas for the e-mail and issue-description inputs. Each draws a string
 * resource in the gray_light color with the theme's body1 typography, so the two labels look the
 * same.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.kyivstar.tv.mobile.R

/**
 * Because these are vals on an object, each lambda is created once and the same instance is
 * returned on every read, not a new one at each call site.
 */
object ComposableSingletons {
    // Label for the e-mail input field
    val emailLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.support_input_email),
            color = colorResource(id = R.color.gray_light),
            style = MaterialTheme.typography.body1
        )
    }

    // Label for the issue description input field
    val describeIssueLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.support_describe_your_issue_or_idea),
            color = colorResource(id = R.color.gray_light),
            style = MaterialTheme.typography.body1
        )
    }
}
