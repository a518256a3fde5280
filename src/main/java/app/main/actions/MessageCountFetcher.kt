package app.main.actions

import app.api.RequestHeaders
import app.location.BadgeCountManager
import app.location.MessageCountCallback

/**
 * 启动时拉取的各种计数：存入 BadgeCountManager 并发出 RefreshBadgeNumberEvent
 */
class MessageCountFetcher : RequestHeaders.ResponseCallback by MessageCountCallback(BadgeCountManager.getInstance(), null)
