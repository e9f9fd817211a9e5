// Stand-in for Fuel's com.github.kittinunf.fuel.core.ResponseInterceptor, which the served Fuel 2.3.1 lacks:
// a response interceptor in the form FuelManager.addResponseInterceptor takes (the next response transformer
// in, the wrapping transformer out).
package com.github.kittinunf.fuel.core

typealias ResponseInterceptor = ((Request, Response) -> Response) -> ((Request, Response) -> Response)
