/*
 * Preloaded into qemu-user by build/qemu/bin/java (.ci/setup builds it on Arm). On Neoverse-N1 hosts the kernel's
 * workaround for erratum 1542419 reports the page size as the instruction cache's line. qemu aligns each block it
 * translates to that line, so its code buffer fills after a few thousand blocks and is flushed several times a second
 * under a JVM, which then spends most of its time translating its code again (the test forks took over an hour).
 * Where the line reported is the page size, this answers the data cache's line: qemu's cache maintenance then goes in
 * smaller steps, still over every page it writes.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <unistd.h>

long sysconf(int name) {
    static long (*real)(int);
    if (!real) real = (long (*)(int)) dlsym(RTLD_NEXT, "sysconf");
    long value = real(name);
    if (name == _SC_LEVEL1_ICACHE_LINESIZE && value == real(_SC_PAGESIZE)) return real(_SC_LEVEL1_DCACHE_LINESIZE);
    return value;
}
