package app.invite

import h.m.a

/**
 * Empty subclass that gives BaseViewModel a concrete type argument for InvitationRecordViewModel.
 */
class InvitationPageBase : a()
