/*
 * Static lookup tables for interest tags. The tag names and their drawable icons are matched by
 * index, and two further icon tables follow.
 */
package app.common.config

class InterestTags {
    companion object {

        /**
         * Index i here belongs to index i of iconResIds. Both arrays hold 25 entries, so an edit
         * to one must be mirrored in the other.
         */
        @JvmField var interestNames: Array<String> = arrayOf("Netflix","Variety Show","Drama","Comedy","Gossip","Makeup","Reading","Instrument","Entertainment","Cooking","Photography","Rap","Music","Mobile Game","Fitness","Basketball","Running","Swimming","Movie","Fashion","Writing","Food&Drink","Soccer","Design","Health")

        // 以下均为 drawable 资源 id
        @JvmField var iconResIds: Array<Int> = arrayOf(2131231204, 2131231298, 2131231105, 2131231090, 2131231140, 2131231177, 2131231245, 2131231158, 2131231111, 2131231098, 2131231253, 2131231243, 2131231201, 2131231183, 2131231120, 2131231053, 2131231257, 2131231285, 2131231195, 2131231113, 2131231310, 2131231122, 2131231272, 2131231102, 2131231142)

        /**
         * Ten entries with a nullable element type, so every reader has to handle null.
         * secondaryIconIds below also has ten entries.
         */
        var primaryIconIds: Array<Int?> = arrayOf(2131231000, 2131231001, 2131231002, 2131231003,
            2131231004, 2131231005, 2131231006, 2131231007,
            2131231008, 2131231008)

        var secondaryIconIds: Array<Int?> = arrayOf(2131231009, 2131231010, 2131231011, 2131231012, 2131231013,
            2131231014, 2131231015, 2131231016, 2131231017, 2131231017)
    }
}
