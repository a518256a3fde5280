package app.net.json.adapter;

import com.google.gson.JsonParseException;

import i.o.d.o_2;
import i.o.d.p_2;
import i.o.d.q_2;
import i.o.d.u;
import i.o.d.v;
import i.o.d.w;

import java.lang.reflect.Type;

public class LongTypeAdapter implements w, p_2 {

    @Override
    public Object a(q_2 json, Type typeOfT, o_2 context) throws JsonParseException {

        try {
            // Empty, single-space and "null" text give 0 at once; a value that cannot be read as
            // text falls through to the numeric read.
            String asString = json.k();
            if(asString.equals("") || asString.equals(" ") || asString.equals("null")){
                return 0L;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Long l;
        // Anything still not readable as a long, e.g. "abc", becomes 0 instead of failing the
        // whole parse.
        try {
            l = json.j();
        }catch (Exception e){
            l = 0L;
        }
        return l;
    }

    @Override
    public q_2 b(Object src, Type typeOfSrc, v context) {
        return new u((Long) src);
    }
}
