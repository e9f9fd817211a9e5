/*
 * Serves placeholder ticker data. Each requested market identifier becomes a TickerInfo that
 * carries a string resource value and the platform white color, and all of them are emitted
 * together as one list.
 */
package com.sylavel.newskit.data.framedata;

import android.content.Context;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import io.reactivex.Observable;

import java.util.List;

public class DummyDataService implements DataService<TickerInfo> {

    Context context;

    public DummyDataService(Context context) {

        this.context = context;
    }

    private TickerInfo generateDummyDataInfo (String market) {

        String value = context.getString(R.string.market_placeholder_value);
        int color = context.getResources().getColor(android.R.color.white);

        return new TickerInfo(value, market, color) {};
    }

    @Override
    public Observable<List<TickerInfo>> getDataValues (List<String> dataEntities) {

        // Keeps the input order, emits a single list and then completes, so an empty input yields
        // one empty list.
        return Observable.fromIterable(dataEntities)
                .map(this::generateDummyDataInfo)
                .toList()
                .toObservable();
    }
}
