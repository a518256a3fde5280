/*
 * Mirrors a geocoding result: formatted address, place id, type tags, address components with long
 * and short names, and a Geometry with a point location, location type, bounds and viewport. Field
 * names keep snake_case so a mapper matching JSON keys to field names fills them without renaming.
 */
package net.mirinor.common.bean.third;

import java.util.List;

public class LocationInfo {

    public String formatted_address;
    public Geometry geometry;
    public String place_id;
    public List<AddressComponents> address_components;
    public List<String> types;

    public static class AddressComponents {

        public String long_name;
        public String short_name;
        public List<String> types;
    }

    public static class Geometry {

        public Bounds bounds;
        public Location location;
        public String location_type;
        public Viewport viewport;

        /**
         * Bounds and Viewport each declare their own Northeast and Southwest classes, so
         * Bounds.Northeast and Viewport.Northeast are separate types and cannot be assigned to
         * each other despite equal fields.
         */
        public static class Bounds {

            public Northeast northeast;
            public Southwest southwest;

            public static class Northeast {

                public Double lat;
                public Double lng;
            }

            public static class Southwest {

                public Double lat;
                public Double lng;
            }
        }

        public static class Location {

            public Double lat;
            public Double lng;
        }

        public static class Viewport {

            public Northeast northeast;
            public Southwest southwest;

            public static class Northeast {

                public Double lat;
                public Double lng;
            }

            public static class Southwest {

                public Double lat;
                public Double lng;
            }
        }
    }
}
