/*
 * Maps each message category to the integer typeParameter it carries, with gaps between the codes.
 */
package app.message.view

enum class MessageType(val typeParameter:Int) {
    Publish(1),
    Comment(2),
    Collect(3),
    Favourite(4),
    Follow(5),
    Block(6),
    TASK(9),
    HOT_BY_OPERATOR(10),
    HOT_BY_SYSTEM(11);

}
