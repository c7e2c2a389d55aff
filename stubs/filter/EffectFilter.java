// Stands in for GPUImage's filter base as the stylish effects screen names it; every effect filter extends it.
package filter;

import m7.f0_2;

public class EffectFilter extends f0_2 {
}
