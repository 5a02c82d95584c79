// Stand-in for the walk of a bus route step (com.amap.api.services.route.RouteBusWalkItem): only a
// type here, as the stand-in's bus steps have no walk.
package com.amap.api.services.route;

public class RouteBusWalkItem extends WalkPath {

    private RouteBusWalkItem() {
        super(0, 0, null);
    }
}
