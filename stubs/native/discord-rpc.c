/* Stand-in for the native discord-rpc library (stubs/): prints each presence it is given and calls the ready handler from Discord_RunCallbacks. */
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

/* Layouts match the Java Structures in stubs/src/club/minnced/discord/rpc (same fields, same order). */
typedef struct DiscordUser {
    const char* userId;
    const char* username;
    const char* discriminator;
    const char* avatar;
} DiscordUser;

typedef void (*ReadyHandler)(const DiscordUser* user);

typedef struct DiscordEventHandlers {
    ReadyHandler ready;
} DiscordEventHandlers;

typedef struct DiscordRichPresence {
    const char* state;
    const char* details;
    int64_t startTimestamp;
    const char* largeImageKey;
    const char* largeImageText;
    const char* smallImageKey;
    const char* smallImageText;
} DiscordRichPresence;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int initialized = 0;
static int readyPending = 0;
static DiscordEventHandlers handlers;

/* A plain local user: there is no Discord client on this machine to ask for the real one. */
static const DiscordUser localUser = { "0", "LocalPlayer", "0000", "" };

static const char* str(const char* s) {
    return s ? s : "";
}

void Discord_Initialize(const char* applicationId, DiscordEventHandlers* eventHandlers,
                        int autoRegister, const char* optionalSteamId) {
    (void) autoRegister;
    (void) optionalSteamId;
    pthread_mutex_lock(&lock);
    if (eventHandlers)
        handlers = *eventHandlers;
    else
        memset(&handlers, 0, sizeof handlers);
    initialized = 1;
    readyPending = 1;
    pthread_mutex_unlock(&lock);
    printf("[discord-rpc] initialized app %s\n", str(applicationId));
    fflush(stdout);
}

void Discord_Shutdown(void) {
    pthread_mutex_lock(&lock);
    initialized = 0;
    readyPending = 0;
    memset(&handlers, 0, sizeof handlers);
    pthread_mutex_unlock(&lock);
}

void Discord_RunCallbacks(void) {
    ReadyHandler ready = NULL;
    pthread_mutex_lock(&lock);
    if (initialized && readyPending) {
        readyPending = 0;
        ready = handlers.ready;
    }
    pthread_mutex_unlock(&lock);
    /* Called outside the lock, so the handler may call back into this library. */
    if (ready)
        ready(&localUser);
}

void Discord_UpdatePresence(const DiscordRichPresence* presence) {
    if (!presence)
        return;
    printf("[discord-rpc] presence: details=\"%s\" state=\"%s\" large=%s \"%s\" small=%s \"%s\" start=%lld\n",
           str(presence->details), str(presence->state),
           str(presence->largeImageKey), str(presence->largeImageText),
           str(presence->smallImageKey), str(presence->smallImageText),
           (long long) presence->startTimestamp);
    fflush(stdout);
}
