/*
 * Answers the step-by-step page's area requests from the bundled area tree. getAreaInfo reads the
 * whole raw JSON resource on every call, searches it depth-first with childrenOf for the requested
 * code, and wraps that node's children, encoded by StringCodec, in a success response. The work
 * sits inside Observable.fromCallable, so nothing is read until subscription, and a read or parse
 * failure reaches the subscriber as an error. Followed cities come from the city database through
 * QjDBSubDelegateService.
 */
package com.component.modifycity.mvp.model;

import android.content.Context;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.gnweather.fuqi.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.StringCodec;

/**
 * Areas of the step-by-step page from the city area file that ships with the app (res/raw/city_areas.json:
 * provinces, each with its "children", down to the districts).
 */
public class QjStepFindModel implements QjStepFindContract.Model {
    private final Context context;

    public QjStepFindModel(Context context) {
        // Keeps the application context, so the model does not hold on to the page that built it;
        // the raw resource is opened through it on each call.
        this.context = context.getApplicationContext();
    }

    /** The areas under areaCode, encoded as the area service sends them; no data when it has none. */
    @Override
    public Observable<BaseResponse<String>> getAreaInfo(String areaCode) {
        return Observable.fromCallable(() -> {
            JsonArray children = childrenOf(readAreas(context), areaCode);
            // A code that is not found and a node with a missing or empty children array give the
            // same success response, so callers cannot tell them apart.
            String data = children == null || children.size() == 0 ? "" : StringCodec.encode(children.toString());
            return new BaseResponse<>(BaseResponse.SUCCESS_CODE, "", data);
        });
    }

    @Override
    public List<AttentionCityEntity> getLocalHasAttentionedCitys() {
        List<AttentionCityEntity> cities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        // Null from the service, as when no database provider is registered, becomes a new empty
        // list, so callers can iterate without a check.
        return cities == null ? new ArrayList<>() : cities;
    }

    static JsonArray readAreas(Context context) throws Exception {
        // try-with-resources closes the reader and the raw stream even when parsing throws. The
        // file's top level must be a JSON array, or getAsJsonArray throws.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.city_areas), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    /**
     * Depth-first, pre-order search: a node is compared before its subtree. A node that matches
     * but has no children gives null, which the parent's loop treats as not found, so the search
     * goes on with later nodes. Example: for [{areaCode:"11", children:[{areaCode:"1101",
     * children:[...]}]}] and "1101", the root does not match, the recursion into its children
     * matches, and that node's children array is returned.
     */
    static JsonArray childrenOf(JsonArray areas, String areaCode) {
        // Null ends the recursion at leaves that have no children array.
        if (areas == null || areaCode == null) {
            return null;
        }
        for (JsonElement element : areas) {
            // Every element must be a JSON object; anything else makes getAsJsonObject throw.
            JsonObject area = element.getAsJsonObject();
            JsonArray children = area.has("children") ? area.getAsJsonArray("children") : null;
            if (area.has("areaCode") && areaCode.equals(area.get("areaCode").getAsString())) {
                return children;
            }
            JsonArray found = childrenOf(children, areaCode);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
