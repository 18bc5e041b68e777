package designsystem.snackbar

import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material.x2_2
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.material3.y_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.l_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.A_2
import app.theme.AppTheme
import app.theme.ColorPalette
import java.util.Objects
import t0.f_2

fun CustomSnackBar(data: y_2, composer: m_2, changed: Int) {
    val restartComposer = composer.i(-640696208)
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.U(data)) 4 else 2) or changed
    } else changed
    if ((dirty and 3) == 2 && restartComposer.j()) {
        restartComposer.L()
    } else {
        if (w_2.L()) {
            w_2.U(-640696208, dirty, -1, "com.example.designsystem.component.snackbar.CustomSnackBar (SnackBars.kt:85)")
        }
        val message = data.a().getMessage()
        val actionLabel = data.a().a()
        val showDismiss = data.a().b()
        restartComposer.V(-82803519)
        val changed2 = dirty and 14
        // Both remembered lambdas capture data, so they are rebuilt only when the data slot was
        // recorded as changed (4). Otherwise the instance stored in the slot is reused.
        val invalidAction = changed2 == 4
        var rememberedAction = restartComposer.D()
        if (invalidAction || rememberedAction == m_2.a.a()) {
            rememberedAction = { performAction(data) }
            restartComposer.u(rememberedAction)
        }
        val onAction = rememberedAction as () -> Unit
        restartComposer.P()
        restartComposer.V(-82802245)
        val invalidDismiss = changed2 == 4
        var rememberedDismiss = restartComposer.D()
        if (invalidDismiss || rememberedDismiss == m_2.a.a()) {
            rememberedDismiss = { dismiss(data) }
            restartComposer.u(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as () -> Unit
        restartComposer.P()
        // defaults = 8 marks only containerColor as omitted, so the 0L passed here is replaced by
        // ColorPalette.snackbarBackground(). changed = 0 makes SnackBarBody compare every argument
        // itself.
        SnackBarBody(
            message = message,
            actionLabel = actionLabel,
            showDismiss = showDismiss,
            containerColor = 0L,
            onActionClick = onAction,
            onDismissClick = onDismiss,
            composer = restartComposer,
            changed = 0,
            defaults = 8
        )
        if (w_2.L()) {
            w_2.T()
        }
    }
    // This registers a restart block that re-runs the function with the original changed rather
    // than dirty, so the argument slots are evaluated again on restart.
    val currentUpdateScope = restartComposer.l()
    if (currentUpdateScope != null) {
        currentUpdateScope.a { scopeComposer: m_2, _: Int ->
            recomposeCustomSnackBar(
                data = data,
                changed = changed,
                composer = scopeComposer
            )
        }
    }
}

fun SnackBarBody(
    message: String,
    actionLabel: String?,
    showDismiss: Boolean,
    containerColor: Long,
    onActionClick: (() -> Unit)?,
    onDismissClick: (() -> Unit)?,
    composer: m_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.i(1214279120)
    // Bit n of defaults marks parameter n as omitted; it then takes its default value.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.U(message)) 4 else 2) or changed
    }
    val actionLabelDefault = defaults and 2
    var label = actionLabel
    if (actionLabelDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.U(actionLabel)) 32 else 16)
    }
    val showDismissDefault = defaults and 4
    var dismissVisible = showDismiss
    if (showDismissDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.a(showDismiss)) 256 else 128)
    }
    val containerColorDefault = defaults and 8
    var color = containerColor
    if (containerColorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.d(containerColor)) 2048 else 1024)
    }
    val onActionDefault = defaults and 0x10
    var actionClick = onActionClick
    if (onActionDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.F(onActionClick)) 16384 else 8192)
    }
    val onDismissDefault = defaults and 0x20
    var dismissClick = onDismissClick
    if (onDismissDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartComposer.F(onDismissClick)) 131072 else 65536)
    }
    // Each parameter owns three bits starting at bit 1: message 1-3, actionLabel 4-6, showDismiss
    // 7-9, containerColor 10-12, onActionClick 13-15 and onDismissClick 16-18. A slot gets 4 when
    // the composer reports the value as changed and 2 when it does not. 0x12492 is exactly the six
    // "2" bits with bit 0 clear, so the body is skipped only when no argument changed and
    // restartComposer.j() also agrees.
    if ((dirty and 0x12493) == 74898 && restartComposer.j()) {
        restartComposer.L()
    } else {
        // Defaults are resolved only when the body runs. On a skip the locals keep the passed
        // values, and the restart block forwards defaults so they are resolved again.
        if (actionLabelDefault != 0) {
            label = null
        }
        if (showDismissDefault != 0) {
            dismissVisible = false
        }
        if (containerColorDefault != 0) {
            color = ColorPalette.snackbarBackground()
        }
        if (onActionDefault != 0) {
            // With no invalidation key, the default handler is created once for this position and
            // then kept.
            restartComposer.V(-82862389)
            var rememberedAction = restartComposer.D()
            if (rememberedAction == m_2.a.a()) {
                rememberedAction = { ignoreAction() }
                restartComposer.u(rememberedAction)
            }
            actionClick = rememberedAction as () -> Unit
            restartComposer.P()
        }
        if (onDismissDefault != 0) {
            restartComposer.V(-82861429)
            var rememberedDismiss = restartComposer.D()
            if (rememberedDismiss == m_2.a.a()) {
                rememberedDismiss = { ignoreDismiss() }
                restartComposer.u(rememberedDismiss)
            }
            dismissClick = rememberedDismiss as () -> Unit
            restartComposer.P()
        }
        if (w_2.L()) {
            w_2.U(1214279120, dirty, -1, "com.example.designsystem.component.snackbar.CustomSnackBar (SnackBars.kt:34)")
        }
        val modifier = m0_2.n(l_2.a, AppTheme.dimensions(restartComposer, 6).snackbarPadding())
        val elevation = X0.i_2.j(8f)
        val clickAction = actionClick
        val clickDismiss = dismissClick
        val labelText = label
        val dismissEnabled = dismissVisible
        val content: (m_2, Int) -> Unit = { m3, i ->
            if ((i and 3) == 2 && m3.j()) {
                m3.L()
            } else {
                if (w_2.L()) {
                    w_2.U(1964436649, i, -1, "com.example.designsystem.component.snackbar.CustomSnackBar.<anonymous> (SnackBars.kt:40)")
                }
                // An empty label counts as no label, and the message then takes the full row
                // weight of 1.0 instead of 0.6.
                val messageWeight = if (labelText != null && labelText.length != 0) 0.6f else 1.0f
                val verticalAlignment = androidx.compose.ui.e_2.a.i()
                val modifierCompanion = l_2.a
                val rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null)
                // Row layout: emits the node and applies its measure policy, composition locals and modifier.
                val measurePolicy = y0_2.b(androidx.compose.foundation.layout.g_2.a.g(), verticalAlignment, m3, 48)
                val compositeKeyHash = androidx.compose.runtime.i_2.b(m3, 0).hashCode()
                val localMap = m3.s()
                val materializedModifier = ComposedModifierKt.e(m3, rowModifier)
                val nodeCompanion = ComposeUiNode.H
                val nodeFactory = nodeCompanion.a()
                if (!Objects.nonNull(m3.k())) {
                    androidx.compose.runtime.i_2.d()
                }
                m3.I()
                // The Row node is created on first insertion and reused afterwards. The key hash
                // is written only on insertion or when it differs from the stored one.
                if (m3.f()) {
                    m3.n(nodeFactory)
                } else {
                    m3.t()
                }
                val updater = g2_2.b(m3)
                g2_2.e(updater, measurePolicy, nodeCompanion.c())
                g2_2.e(updater, localMap, nodeCompanion.e())
                val setCompositeKeyHash = nodeCompanion.b()
                if (updater.f() || updater.D() != compositeKeyHash) {
                    updater.u(compositeKeyHash)
                    updater.h(compositeKeyHash, setCompositeKeyHash)
                }
                g2_2.e(updater, materializedModifier, nodeCompanion.d())
                val rowScope = D0_2.a
                val fontWeight = A_2.b.h()
                val textStyle = AppTheme.typography(m3, 6).body()
                val textColor = ColorPalette.snackbarMessage()
                TextKt.b(
                    message, B0_2.a(rowScope, modifierCompanion, messageWeight, false, 2, null), textColor, 0L, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, m3, 196992, 0, 65496
                )
                // The action button takes precedence, so the dismiss icon appears only when there
                // is no non-empty label and dismissEnabled is true. Each branch, including the
                // empty one, opens its own group so the branches never share slots.
                if (labelText != null && labelText.length != 0) {
                    m3.V(1169116427)
                    val buttonContent: (C0_2, m_2, Int) -> Unit = { _, buttonComposer, buttonChanged ->
                        if ((buttonChanged and 0x11) == 16 && buttonComposer.j()) {
                            buttonComposer.L()
                        } else {
                            if (w_2.L()) {
                                w_2.U(-959885723, buttonChanged, -1, "com.example.designsystem.component.snackbar.CustomSnackBar.<anonymous>.<anonymous>.<anonymous> (SnackBars.kt:59)")
                            }
                            val buttonStyle = AppTheme.typography(buttonComposer, 6).body()
                            val buttonColor = ColorPalette.snackbarAction()
                            val textAlign = V0.i_2.b.b()
                            TextKt.b(
                                labelText, l_2.a, buttonColor, 0L, null, null, null, 0L, null, V0.i_2.h(textAlign), 0L,
                                0, false, 0, 0, null, buttonStyle, buttonComposer, 432, 0, 65016
                            )
                            if (w_2.L()) {
                                w_2.T()
                            }
                        }
                    }
                    ButtonKt.c(
                        clickAction, modifierCompanion, false, null, null, null, null, null, null,
                        f_2.e(-959885723, true, buttonContent, m3, 54), m3, 805306416, 508
                    )
                    m3.P()
                } else if (dismissEnabled) {
                    m3.V(1169602600)
                    m3.V(2115940660)
                    val dismissHandler = clickDismiss
                    // The click lambda is re-remembered whenever the handler itself reports as
                    // changed, so the icon always calls the current handler.
                    val invalidDismiss = m3.U(dismissHandler)
                    var rememberedDismiss = m3.D()
                    if (invalidDismiss || rememberedDismiss == m_2.a.a()) {
                        rememberedDismiss = { dismissHandler!!.invoke() }
                        m3.u(rememberedDismiss)
                    }
                    val onIconClick = rememberedDismiss as () -> Unit
                    m3.P()
                    IconButtonKt.a(onIconClick, null, false, null, null, SnackBarComposables.dismissIcon(), m3, 196608, 30)
                    m3.P()
                } else {
                    m3.V(1169959131)
                    m3.P()
                }
                m3.w()
                if (w_2.L()) {
                    w_2.T()
                }
            }
        }
        // dirty shl 3 moves the containerColor slot (bits 10-12) up to bits 13-15, the
        // fifth-parameter slot of x2_2; for example 0xc00 becomes 0x6000. 0xd80000 gives the
        // elevation and content slots the value 3, the same value used above for omitted
        // parameters.
        x2_2.j(
            modifier, null, false, null, color, 0L, elevation,
            f_2.e(1964436649, true, content, restartComposer, 54), restartComposer,
            dirty shl 3 and 0xe000 or 0xd80000, 46
        )
        if (w_2.L()) {
            w_2.T()
        }
    }
    val currentUpdateScope = restartComposer.l()
    if (currentUpdateScope != null) {
        currentUpdateScope.a { scopeComposer: m_2, _: Int ->
            recomposeSnackBarBody(
                message = message,
                actionLabel = label,
                showDismiss = dismissVisible,
                containerColor = color,
                onActionClick = actionClick,
                onDismissClick = dismissClick,
                changed = changed,
                composer = scopeComposer,
                defaults = defaults
            )
        }
    }
}

fun CustomSnackBarHost(
    modifier: l_2?,
    hostState: SnackbarHostState,
    snackBarContent: ((y_2, m_2, Int) -> Unit)?,
    composer: m_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.i(1056745336)
    val modifierDefault = defaults and 1
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.U(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.U(hostState)) 32 else 16)
    }
    val contentDefault = defaults and 4
    if (contentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.F(snackBarContent)) 256 else 128)
    }
    val hostModifier: l_2?
    val hostContent: ((y_2, m_2, Int) -> Unit)?
    if ((dirty and 0x93) == 146 && restartComposer.j()) {
        restartComposer.L()
        hostModifier = modifier
        hostContent = snackBarContent
    } else {
        // Defaults are filled in only on this path. When skipped, the raw arguments are kept, and
        // defaults travels with the restart so omitted values are resolved again.
        hostModifier = if (modifierDefault != 0) l_2.a else modifier
        hostContent = if (contentDefault != 0) SnackBarComposables.snackbar() else snackBarContent
        if (w_2.L()) {
            w_2.U(1056745336, dirty, -1, "com.example.designsystem.component.snackbar.CustomSnackBarHost (SnackBars.kt:98)")
        }
        // The slots are reordered because SnackbarHostKt.b takes hostState before modifier.
        // hostState moves from bits 4-6 down to 1-3, modifier moves from 1-3 up to 4-6, and
        // snackBarContent stays in 7-9. For example, modifier 4 and hostState 32 become 32 and 4.
        SnackbarHostKt.b(
            hostState,
            hostModifier,
            hostContent,
            restartComposer,
            (dirty shr 3 and 0xe) or (dirty shl 3 and 0x70) or (dirty and 0x380),
            0
        )
        if (w_2.L()) {
            w_2.T()
        }
    }
    val currentUpdateScope = restartComposer.l()
    if (currentUpdateScope != null) {
        currentUpdateScope.a { scopeComposer: m_2, _: Int ->
            recomposeSnackBarHost(
                modifier = hostModifier,
                hostState = hostState,
                snackBarContent = hostContent,
                changed = changed,
                composer = scopeComposer,
                defaults = defaults
            )
        }
    }
}

private fun recomposeCustomSnackBar(
    data: y_2,
    changed: Int,
    composer: m_2
) {
    // Bit 0 is ORed in before b1_2.a processes the flags. While that bit stays set, the (dirty and
    // 3) == 2 skip test in CustomSnackBar cannot pass.
    CustomSnackBar(
        data = data,
        composer = composer,
        changed = b1_2.a(changed or 1)
    )
}

private fun recomposeSnackBarBody(
    message: String,
    actionLabel: String?,
    showDismiss: Boolean,
    containerColor: Long,
    onActionClick: (() -> Unit)?,
    onDismissClick: (() -> Unit)?,
    changed: Int,
    composer: m_2,
    defaults: Int
) {
    SnackBarBody(
        message = message,
        actionLabel = actionLabel,
        showDismiss = showDismiss,
        containerColor = containerColor,
        onActionClick = onActionClick,
        onDismissClick = onDismissClick,
        composer = composer,
        changed = b1_2.a(changed or 1),
        defaults = defaults
    )
}

private fun recomposeSnackBarHost(
    modifier: l_2?,
    hostState: SnackbarHostState,
    snackBarContent: ((y_2, m_2, Int) -> Unit)?,
    changed: Int,
    composer: m_2,
    defaults: Int
) {
    CustomSnackBarHost(
        modifier = modifier,
        hostState = hostState,
        snackBarContent = snackBarContent,
        composer = composer,
        changed = b1_2.a(changed or 1),
        defaults = defaults
    )
}

private fun performAction(data: y_2) {
    data.b()
}

private fun dismiss(data: y_2) {
    data.dismiss()
}

// Default action handler: does nothing.
private fun ignoreAction() {
}

// Default dismiss handler: does nothing.
private fun ignoreDismiss() {
}
