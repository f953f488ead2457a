/*
 * Enumerates the two camera directions, back and front, as constants.
 */
package com.galnovex.scanner.camera.open;

public enum CameraFacing {
  BACK,
  FRONT
}
