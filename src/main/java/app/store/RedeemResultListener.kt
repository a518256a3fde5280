/*
 * Listener for result dialogs from showRedeemResult, built with the dialog's holder.
 */
package app.store

import app.ui.dialog2.CardTipsDialog
import kotlin.jvm.internal.Ref

class RedeemResultListener(cardTipsHolder: Ref.ObjectRef<CardTipsDialog>) : CardTipsDialog.CardTipsListener
