/*
 * Renders a feedback form in Compose with a category picker, a second picker, a contact email
 * field, a comment field capped at 1000 characters and a send button. FeedbackScreen reads
 * FeedbackViewModel.state and passes it to FeedbackContent. It turns each FeedbackEvent the
 * content emits into a view model call, so the form keeps no field text of its own, only dropdown
 * expansion flags. When isWriteMore is set, a sent-confirmation view built on the shared error
 * screen is drawn over the form, and its Dismiss calls clearFlags. Items from the view model's
 * events flow show a snackbar whose action resubmits.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import appbar.AppToolbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.compose.buttons.TelriRia
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.ErrorScreen
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.util.isTablet
import designsystem.snackbar.SnackBarBody
import app.ui.ext.hide
import app.ui.ext.hideKeyboard
import app.ui.ext.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixdezo.android_avocado.compose.ScreenLoader
import textfield.AppTextField
import com.ixdezo.android_avocado.compose.ComposeTextStyle
import com.ixdezo.android_avocado.compose.generalTextFieldColors
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.tokens.SpacingTokens
import tv.oneplusone.designsystem.util.bringIntoViewOnFocus
import com.ixdezo.android_avocado.compose.rememberIsKeyboardOpen

@Composable
fun FeedbackScreen(
    feedbackViewModel: FeedbackViewModel,
    onBackClick: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // A plain snapshot for reading in this composition; feedBackState below keeps the State object
    // of the same flow for the effect key.
    val uiState = feedbackViewModel.state.collectAsState().value
    val snackBarHostState = remember { SnackbarHostState() }
    val feedBackState = feedbackViewModel.state.collectAsState()
    // Drives both the button padding and whether the button loses its rounded corners.
    val isKeyboardVisible by rememberIsKeyboardOpen()

    // The key never changes, so this collects for as long as the screen is composed. showSnackbar
    // suspends until the snackbar is dismissed, so the next event is not collected until the
    // current snackbar is gone. The message passed is empty because the snackbar slot below always
    // draws fixed strings.
    LaunchedEffect(Unit) {
        feedbackViewModel.events.collect { snackBarHostState.showSnackbar("") }
    }

    // Keyed on isWriteMore, so this runs once on entry and again each time the flag flips. Without an
    // activity context, both branches do nothing.
    LaunchedEffect(feedBackState.value.isWriteMore) {
        // The bottom navigation of the hosting activity is hidden while the sent screen is shown
        if (feedBackState.value.isWriteMore) {
            context.findActivity()?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.hide()
        } else {
            context.findActivity()?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.show()
        }
    }

    // Children of this Box are drawn in order, so the loader and the snackbar declared after the
    // form Column are layered above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The form Column and the sent view share this Box, so when isWriteMore is true the
            // sent view is drawn on top of the still-composed form rather than replacing it.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Uses the back label as the title while the sent view is up, and the feedback
                    // title otherwise.
                    AppToolbar(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.episode_image_width),
                            top = SpacingTokens.spacing8,
                            end = SpacingTokens.spacing8,
                            bottom = SpacingTokens.spacing8
                        ),
                        title = stringResource(if (uiState.isWriteMore) R.string.back else R.string.feedback_title),
                        onBackClick = onBackClick
                    )
                    // On phones weight(1f) gives the scrolling content all height left in the
                    // Column, which pushes the send button to the bottom edge. On tablets the
                    // content takes a fixed width and only its own height.
                    val contentModifier = if (isTablet) {
                        Modifier.width(dimensionResource(R.dimen.tablet_content_width))
                    } else {
                        Modifier
                            .padding(dimensionResource(R.dimen.episode_image_width))
                            .weight(1f)
                    }
                    // Field events go to view model setters and Confirm submits. Any other event,
                    // such as Dismiss, is ignored here because only the sent view sends it.
                    FeedbackContent(
                        modifier = contentModifier,
                        state = uiState,
                        onEvent = { event ->
                            when (event) {
                                is FeedbackEvent.Category -> feedbackViewModel.setExtra(event.category)
                                is FeedbackEvent.Comment -> feedbackViewModel.setMessage(event.comment)
                                is FeedbackEvent.Device -> feedbackViewModel.setEmail(event.device)
                                is FeedbackEvent.Email -> feedbackViewModel.setSubject(event.email)
                                // The Confirm event and the button below both call submitFeedback.
                                FeedbackEvent.Confirm -> feedbackViewModel.submitFeedback()
                                else -> Unit
                            }
                        },
                        onFocusChanged = onFocusChanged,
                    )

                    // Padding drops to zero on tablets and whenever the keyboard is open. For
                    // example, a phone with the keyboard closed pads the button by the
                    // episode_image_width dimension on all sides.
                    val buttonPadding = if (isKeyboardVisible || isTablet) {
                        SpacingTokens.spacing0
                    } else {
                        dimensionResource(R.dimen.episode_image_width)
                    }
                    // Tablets get a fixed button width; phones stretch the button across the
                    // padded width.
                    val buttonModifier = Modifier.padding(buttonPadding).let {
                        if (isTablet) it.width(dimensionResource(R.dimen.feedback_button_width_tablet)) else it.fillMaxWidth()
                    }
                    // On phones the button sticks to the keyboard without rounded corners
                    val isButtonAttached = isKeyboardVisible && !isTablet
                    TelriRia(
                        modifier = buttonModifier,
                        name = stringResource(R.string.feedback_send),
                        shape = RoundedCornerShape(if (isButtonAttached) SpacingTokens.spacing0 else SpacingTokens.cornerRadius),
                        onBtnClick = { feedbackViewModel.submitFeedback() }
                    )
                }
                if (uiState.isWriteMore) {
                    // This call sits in composition, not in an effect, so it runs on every
                    // recomposition while isWriteMore stays true, not just once.
                    LocalContext.current.findActivity()?.hideKeyboard()
                    WriteMoreContent(
                        onEvent = { event ->
                            when (event) {
                                FeedbackEvent.Dismiss -> feedbackViewModel.clearFlags()
                                else -> Unit
                            }
                        }
                    )
                }
            }
        }
        // Declared after the form and the sent view, so the loader covers both while a request is
        // in flight; the snackbar declared next still draws above it.
        if (uiState.isLoading) {
            ScreenLoader()
        }
        // The snackbar content ignores the message it is given and always shows the link error
        // text with a retry action that calls submitFeedback again.
        SnackbarHost(
            hostState = snackBarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = {
                SnackBarBody(
                    stringResource(R.string.link_open_error),
                    stringResource(R.string.feedback_retry),
                    onActionClick = { feedbackViewModel.submitFeedback() }
                )
            }
        )
    }
}

@Composable
private fun FeedbackContent(
    modifier: Modifier = Modifier,
    state: FeedbackState,
    onEvent: (FeedbackEvent) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
) {
    // The whole form scrolls as one column, which together with bringIntoViewOnFocus lets a
    // focused field move above the keyboard.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        Text(
            text = stringResource(R.string.feedback_description),
            color = ColorPalette.textPrimary,
            style = MaterialTheme.typography.body1
        )
        // The selected text comes from state.category. Picking an item only emits a Category
        // event, so the shown value changes only after the view model updates state.
        SupportDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing16),
            value = state.category,
            onValueChange = { onEvent(FeedbackEvent.Category(it)) },
            isError = state.isCategoryError,
            items = stringArrayResource(R.array.feedback_categories).toList(),
            hint = stringResource(R.string.feedback_category_hint)
        )
        // Callers give every ErrorRow a fixed height, so the space is reserved even with no error
        // and the fields below do not jump when a message appears.
        ErrorRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(SpacingTokens.spacing8),
            isError = state.isCategoryError,
            text = stringResource(R.string.feedback_category_error)
        )
        Text(
            text = stringResource(R.string.feedback_message_title),
            color = ColorPalette.textPrimary,
            style = MaterialTheme.typography.body1
        )
        // This picker always passes isError false and has no ErrorRow under it, so it never shows
        // a validation message.
        SupportDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing16),
            value = state.device,
            onValueChange = { onEvent(FeedbackEvent.Device(it)) },
            isError = false,
            items = stringArrayResource(R.array.feedback_subcategories).toList(),
            hint = stringResource(R.string.feedback_subcategory_hint)
        )
        Text(
            text = stringResource(R.string.feedback_contact_description),
            modifier = Modifier.padding(top = SpacingTokens.spacing8),
            color = ColorPalette.textPrimary,
            style = MaterialTheme.typography.body1
        )
        // Reports its own focus to the caller through onFocusChanged. Moving focus from here to
        // the comment field can therefore report false and then true in turn.
        AppTextField(
            value = state.email,
            onValueChange = { onEvent(FeedbackEvent.Email(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.feedback_input_height))
                .bringIntoViewOnFocus()
                .padding(top = SpacingTokens.spacing16)
                .onFocusChanged { onFocusChanged(it.hasFocus) },
            placeholder = {},
            isError = state.isEmailError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions {
                // The IME Next key moves focus to the next focusable element instead of closing
                // the keyboard.
                focusManager.moveFocus(FocusDirection.Next)
            },
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(SpacingTokens.cornerRadius),
            colors = generalTextFieldColors
        )
        ErrorRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(SpacingTokens.spacing8),
            isError = state.isEmailError,
            text = stringResource(R.string.feedback_contact_error)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.feedback_contact_title),
                modifier = Modifier.weight(1f),
                color = ColorPalette.textPrimary,
                style = MaterialTheme.typography.body1
            )
            // Shows the comment length against the cap, for example "0/1000" when empty and
            // "1000/1000" when full.
            Text(
                text = state.comment.length.toString() + "/1000",
                color = colorResource(R.color.feedback_counter_text),
                fontSize = AppTheme.typography.subtitle.fontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.typography.body.fontFamily,
                lineHeight = AppTheme.typography.subtitle.lineHeight
            )
        }
        AppTextField(
            value = state.comment,
            onValueChange = { value ->
                if (value.length <= 1000) onEvent(FeedbackEvent.Comment(value))
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.feedback_message_input_height))
                .bringIntoViewOnFocus()
                .padding(top = SpacingTokens.spacing16)
                .onFocusChanged { onFocusChanged(it.hasFocus) },
            placeholder = {},
            isError = state.isCommentError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions {
                // Done moves focus down out of the field and then hides the software keyboard.
                focusManager.moveFocus(FocusDirection.Down)
                keyboardController?.hide()
            },
            shape = RoundedCornerShape(SpacingTokens.cornerRadius),
            colors = generalTextFieldColors,
            contentPadding = PaddingValues(
                horizontal = SpacingTokens.spacing8,
                vertical = SpacingTokens.spacing24
            )
        )
        ErrorRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(SpacingTokens.spacing8),
            isError = state.isCommentError,
            text = stringResource(R.string.feedback_message_error)
        )
    }
}

/**
 * A read-only text field that opens a menu of the given items. The field's border and the menu's
 * corners change together so that the open menu looks joined to the field. Selection is reported
 * only through onValueChange, and the caller decides what value is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SupportDropDown(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    items: List<String>,
    hint: String,
) {
    // Expansion is local UI state only and starts closed each time this composable enters
    // composition.
    var expanded by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = modifier) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { isExpanded ->
                if (isExpanded) {
                    // An open request first hides the keyboard, then opens the menu from a
                    // coroutine in this composable's scope.
                    keyboardController?.hide()
                    // The menu is opened once the keyboard has been hidden
                    coroutineScope.launch {
                        // Waits 200 ms so the menu opens after the keyboard has closed. A second
                        // tap during this window can start another coroutine, which also ends by
                        // setting expanded to true.
                        delay(200)
                        expanded = true
                    }
                } else {
                    // A false request while the menu is open toggles expanded from true to false,
                    // which closes it.
                    expanded = !expanded
                }
            }
        ) {
            val fieldModifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.feedback_input_height))
                .bringIntoViewOnFocus()
            // While open, only the top corners of the field are rounded, matching the menu below
            // that rounds only its bottom corners.
            val borderShape = if (expanded) {
                RoundedCornerShape(topStart = SpacingTokens.cornerRadius, topEnd = SpacingTokens.cornerRadius)
            } else {
                RoundedCornerShape(SpacingTokens.cornerRadius)
            }
            val borderColor = if (expanded) {
                colorResource(R.color.input_border_focused)
            } else {
                colorResource(R.color.input_border_unfocused)
            }
            // readOnly stops the user from typing, so the value changes only when a menu item is
            // picked.
            AppTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = fieldModifier.border(SpacingTokens.spacing1, borderColor, borderShape),
                readOnly = true,
                placeholder = { Text(text = hint) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                isError = isError,
                singleLine = true,
                maxLines = 1,
                shape = borderShape,
                colors = generalTextFieldColors
            )
            // The menu continues the field below it, so only its bottom corners are rounded
            MaterialTheme(
                shapes = MaterialTheme.shapes.copy(
                    medium = RoundedCornerShape(
                        bottomEnd = SpacingTokens.cornerRadius,
                        bottomStart = SpacingTokens.cornerRadius
                    )
                )
            ) {
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Each item reports its text through onValueChange and closes the menu in the
                    // same click.
                    items.forEach { item ->
                        DropdownMenuItem(onClick = {
                            onValueChange(item)
                            expanded = false
                        }) {
                            Text(text = item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the error text only when isError is true. Otherwise the row stays empty but keeps whatever
 * size the modifier gives it.
 */
@Composable
private fun ErrorRow(modifier: Modifier = Modifier, isError: Boolean, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isError) {
            Text(
                text = text,
                style = ComposeTextStyle.errorTextFieldTextStyle
            )
        }
    }
}

/**
 * Builds the confirmation shown after a successful send from resource strings and hands it to the
 * shared ErrorScreen, with the message-sent logo, a visible action button and the support phone
 * line below.
 */
@Composable
private fun WriteMoreContent(onEvent: (FeedbackEvent) -> Unit) {
    val context = LocalContext.current
    val logo = ErrorLogo.ErrorViewLogo.messageSent()
    val buttonText = context.resources.getString(R.string.feedback_sent_button)
    val title = context.resources.getString(R.string.feedback_sent_title)
    val description = context.resources.getString(R.string.feedback_sent_description)
    val phone = BottomTextType.Phone(context.resources.getString(R.string.support_contact_for_user))
    // errorActionVisibility true makes the sent button visible; its label comes from
    // feedback_sent_button, and the description is wrapped in AlignmentText.
    val model = ErrorModel(
        errorLogo = logo,
        errorMessage = AlignmentText(description),
        errorActionVisibility = true,
        errorAction = buttonText,
        errorTitle = title,
        bottomText = phone
    )

    // The action button and the toolbar back both send Dismiss, so each leaves the sent state the
    // same way. The support phone in the bottom text is dialled by the error view itself.
    ErrorScreen(
        model,
        errorAction = { _ -> onEvent(FeedbackEvent.Dismiss) },
        closeAction = { _ -> onEvent(FeedbackEvent.Dismiss) },
        isKids = false
    )
}
