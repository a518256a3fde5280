/*
 * Open, empty root type for the events that the binding base classes receive in onMainEvent.
 */
package app.model.event

open class BaseEvent {
}
