// Stand-in for Outbrain's com.outbrain.OBSDK.Entities.OBRecommendationsResponse.
package com.outbrain.OBSDK.Entities;

import com.outbrain.OBSDK.FetchRecommendations.OBRequest;

import java.util.ArrayList;

public class OBRecommendationsResponse {

    private final ArrayList<OBRecommendation> recommendations;
    private final OBRequest request;

    public OBRecommendationsResponse(ArrayList<OBRecommendation> recommendations, OBRequest request) {
        this.recommendations = recommendations;
        this.request = request;
    }

    public ArrayList<OBRecommendation> getAll() {
        return recommendations;
    }

    public OBRequest getRequest() {
        return request;
    }
}
