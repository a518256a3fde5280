// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab
// (a tab of the emoticon panel; only used as a type here).
package io.rong.imkit.conversation.extension.component.emoticon;

public interface IEmoticonTab {
}
