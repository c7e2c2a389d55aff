// Stands in for GPUImage's filter base as the effects screen names it (obfuscated m7.f0_2); CPU-rendered, see app.request.GPUImageFilter.
package m7;

import app.request.GPUImageFilter;

public class f0_2 extends GPUImageFilter {
}
