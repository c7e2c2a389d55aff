// Stands in for GPUImage's filter base as the effects screen names it (obfuscated m7.f0_2); CPU-rendered, see app.request.Request.
package m7;

import app.request.Request;

public class f0_2 extends Request {
}
