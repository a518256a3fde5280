package app.analytics2;

// 埋点事件跟踪接口
public interface EventTracker {

}
