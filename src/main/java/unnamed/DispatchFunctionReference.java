/*
 * Puts many unrelated one-argument operations behind Kotlin's Function1 interface in a single
 * class. The byte caseIndex, fixed at construction, picks which branch of invoke runs, and the
 * inherited receiver supplies the object that branch casts and acts on. Branches forward messages,
 * map enum ordinals to names, build an OkHttpClient with optional timeouts, look up values, derive
 * fixture IDs, start dream-record updates, register listeners, and turn hardware key events into
 * typed text or editing commands. Each branch expects its own receiver and argument types, so a
 * caller must pair every caseIndex with matching objects, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.android.billingclient.api.ProductDetails;

import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class DispatchFunctionReference extends FunctionReferenceBase implements Function1 {
    /**
     * Set once in the constructor and never changed; it selects the switch branch in invoke, and
     * each branch casts receiver to a different type, so the index and receiver must belong
     * together.
     */
    public final byte caseIndex;

    /**
     * The first six arguments go to FunctionReferenceBase unchanged; only the extra byte is kept
     * here, as caseIndex.
     */
    public DispatchFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it needs, so a wrong argument type throws
        // ClassCastException, and each bare getClass() call on an argument or receiver works as a
        // null check that throws NullPointerException on null.
        switch (this.caseIndex) {
            case 0:
                MessageEvent p0 = (MessageEvent) obj;
                p0.getClass();
                // Synchronous path; case 1 hands the same event to processLater instead, and both
                // return whatever the handler returns.
                return ((MessageHandler) this.receiver).process(p0);
            case 1:
                MessageEvent p02 = (MessageEvent) obj;
                p02.getClass();
                return ((MessageHandler) this.receiver).processLater(p02);
            case 2:
                NativePointer nativePointer = (NativePointer) obj;
                // The pointer is only null-checked; the snapshot below uses the holder's own
                // dbPointer, not this argument.
                nativePointer.getClass();
                Object obj2 = this.receiver;
                // The owner is reached through ref, which can return null; in that case nothing is
                // rebuilt and Unit is still returned.
                StateHolder stateHolder = (StateHolder) ((WeakOwnerHolder) obj2).ref.get();
                if (stateHolder != null) {
                    LiveDbReference liveDbReference = stateHolder.getLiveReference();
                    // Replaces lazyValues.value with a new SchemaSnapshot built from dbPointer and
                    // the values of the store's objects map as they are at the moment of the call.
                    liveDbReference.lazyValues.value = new SchemaSnapshot(liveDbReference.dbPointer, ((LinkedHashMap) ((ObjectStore) liveDbReference.owner.store).objects).values());
                }
                return Unit.INSTANCE;
            case 3:
                EnumNameMapper enumNameMapper = (EnumNameMapper) this.receiver;
                EnumDescriptor enumDescriptor = enumNameMapper.descriptor;
                // The extractor turns obj into a number, which is shifted down by one when
                // zeroBased is set: a value of 3 looks up names index 2 when zeroBased is true and
                // index 3 when it is false.
                int iIntValue = ((Number) enumDescriptor.ordinalExtractor.extract(obj)).intValue();
                List list = enumNameMapper.names;
                String mappedName = (String) ListUtils.getOrNull(iIntValue - (enumDescriptor.zeroBased ? 1 : 0), list);
                // A failed lookup does not throw; a null result is replaced by a message built
                // from the value and enumName, so the caller always receives a String.
                return mappedName == null
                        ? CommonUtils.joinThree(MessageFormatter.format("The value ", iIntValue, " of "), enumDescriptor.enumName,
                        " does not have a corresponding string representation") : mappedName;
            case 4:
                return ((RequestProcessor) this.receiver).process((Continuation2) obj);
            case 5:
                TimeoutConfig config = (TimeoutConfig) obj;
                ClientConfigurer clientConfigurer = ((HttpClientHolder) this.receiver).configurer;
                clientConfigurer.getClass();
                // The new client starts from the builder of the shared, lazily created client so
                // its settings carry over, but it gets a new Dispatcher in field a, so it does not
                // share the original client's Dispatcher.
                OkHttpClient okHttpClient = (OkHttpClient) HttpClientHolder.lazyClient.getValue();
                OkHttpClient.Builder builderB = okHttpClient.newBuilder();
                builderB.a = new Dispatcher();
                // The configurer's action runs before the timeouts below, so any value it writes
                // to w, x or y is replaced whenever config carries the matching timeout.
                clientConfigurer.action.invoke(builderB);
                // A null config, or a null timeout inside it, leaves those fields as the
                // configurer's action left them.
                if (config != null) {
                    Number number2 = config.connectTimeout;
                    if (number2 != null) {
                        long jLongValue = number2.longValue();
                        TimeSource2 timeSource2 = TimeConstants.timeSource;
                        // Long.MAX_VALUE is changed to 0 before Util.b receives it; every other
                        // value, 0 included, passes through unchanged.
                        if (jLongValue == Long.MAX_VALUE) {
                            jLongValue = 0;
                        }
                        builderB.w = Util.b(jLongValue);
                    }
                    Number number3 = config.readTimeout;
                    if (number3 != null) {
                        long jLongValue2 = number3.longValue();
                        TimeSource2 timeSource22 = TimeConstants.timeSource;
                        if (jLongValue2 == Long.MAX_VALUE) {
                            jLongValue2 = 0;
                        }
                        // The single readTimeout value is written to both x and y, so they always
                        // end up equal when readTimeout is given.
                        builderB.x = Util.b(jLongValue2);
                        builderB.y = Util.b(jLongValue2);
                    }
                }
                // Every call builds and returns a separate client; nothing in this branch keeps
                // it.
                return new OkHttpClient(builderB);
            case 6:
                // Returns whatever the receiver's values map holds for obj, with no cast on either
                // key or result.
                return ((ValueLookup) this.receiver).values.get(obj);
            case 7:
                return ((FilterPredicate) this.receiver).test(obj);
            case 8:
                ((ActionGate) this.receiver).getClass();
                // The receiver is only null-checked, and the answer is TRUE for every obj.
                return Boolean.TRUE;
            case 9:
                // Locale.ROOT keeps the lowercasing the same whatever the device language is, so a
                // constant named ABC_D always gives "factor-abc_d".
                String strLowerCase = ((Factor) obj).name().toLowerCase(Locale.ROOT);
                strLowerCase.getClass();
                return "factor-".concat(strLowerCase);
            case 11:
                String str = (String) obj;
                str.getClass();
                // The string is null-checked before the receiver, then passed unchanged to the
                // consumer's callback.
                StringConsumer stringConsumer = (StringConsumer) this.receiver;
                stringConsumer.getClass();
                stringConsumer.callback.invoke(str);
                return Unit.INSTANCE;
            case 14:
                // Same lookup as case 21; the result is cast to Integer, so a stored value of any
                // other type throws ClassCastException.
                return (Integer) ((ValueLookup) this.receiver).lookup(obj);
            case 15:
                String strLowerCase2 = ((Factor) obj).name().toLowerCase(Locale.ROOT);
                strLowerCase2.getClass();
                // Same scheme as case 9, with the prefix "tag-factor-" in place of "factor-".
                return "tag-factor-".concat(strLowerCase2);
            // case 16, a tag's patterns' period, is the app's part: moved to
            // unnamed/app/DispatchFunctionReference.java.
            case 17:
                // The receiver is only null-checked; the ID depends on the index alone.
                int fixtureIndex = ((Number) obj).intValue();
                ((DreamSeeder) this.receiver).getClass();
                // nameUUIDFromBytes builds a name-based UUID from these bytes, so for a given
                // CHARSET the same index always gives the same ID; index 7 hashes the bytes of the
                // prefix followed by "7".
                byte[] bytes = ("dreamcatcher-fixture-dream-" + fixtureIndex).getBytes(TextEncodings.CHARSET);
                bytes.getClass();
                String fixtureId = UUID.nameUUIDFromBytes(bytes).toString();
                fixtureId.getClass();
                return fixtureId;
            case 18:
                // The key's long value is handed both to the update callback and to the job
                // launched below.
                long j = ((LongKey) obj).value;
                DreamRepository2 dreamRepository = (DreamRepository2) this.receiver;
                dreamRepository.getClass();
                // When no record is selected, nothing is launched; Unit is returned in both cases,
                // so the caller cannot tell whether a job started.
                DreamRecord dreamRecord = (DreamRecord) FlowUtils.selectFirst(dreamRepository, DreamSelector.INSTANCE);
                if (dreamRecord != null) {
                    DreamUpdateCallback dreamUpdateCallback = new DreamUpdateCallback(dreamRepository, j);
                    // The job receives the repository, the key value, the record found above and
                    // the callback, and is started on the repository's own coroutine scope.
                    CoroutineLauncher.launch(dreamRepository.getCoroutineScope(), null, null, new DelayedCollectJob(dreamRepository, j, dreamRecord, dreamUpdateCallback, null), 3);
                }
                return Unit.INSTANCE;
            case 19:
                ((FrameCallback) this.receiver).listeners.add((Function1) obj);
                return Unit.INSTANCE;
            case 20:
                // Turns one key event into either typed text or an editing command; TRUE is
                // returned only when text was committed or a command ran and left its flag set.
                KeyEvent nativeKeyEvent = ((KeyEventWrapper) obj).event;
                TextKeyInput textKeyInput = (TextKeyInput) this.receiver;
                SelectionMemory holder = textKeyInput.holder;
                // Read once at the start; when false, typed characters are refused and commands
                // marked requiresEnabled are skipped.
                boolean enabledInput = textKeyInput.editable;
                CharInput charInput;
                // Printable key press, combined with a pending dead key if there is one
                if (nativeKeyEvent.getAction() == 0 && !Character.isISOControl(nativeKeyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = textKeyInput.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = nativeKeyEvent.getUnicodeChar();
                    Integer codePoint;
                    // getUnicodeChar sets the top bit (KeyCharacterMap.COMBINING_ACCENT) for a
                    // dead key; the accent, with that bit masked off, is stored and no character
                    // comes out yet.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        deadKeyState.deadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        // The next printable key uses up a stored accent: getDeadChar combines the
                        // two, and when it returns 0, meaning no combined form, the plain
                        // character is used and the accent is dropped.
                        Integer num = deadKeyState.deadKey;
                        if (num != null) {
                            deadKeyState.deadKey = null;
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            Integer num2 = deadChar != 0 ? Integer.valueOf(deadChar) : null;
                            codePoint = Integer.valueOf(num2 != null ? num2.intValue() : unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    // Built from a code point, so a character outside the Basic Multilingual Plane
                    // becomes a two-char string rather than being cut short.
                    if (codePoint != null) {
                        charInput = new CharInput(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        charInput = null;
                    }
                } else {
                    charInput = null;
                }
                if (charInput != null) {
                    // A disabled field rejects typed text at once, before any command mapping is
                    // tried.
                    if (!enabledInput) {
                        return Boolean.FALSE;
                    }
                    textKeyInput.commit(ArrayUtils.listOf(charInput));
                    // holder.value is cleared after typing; the same holder is handed to the
                    // EditorSession when a command runs.
                    holder.value = null;
                    return Boolean.TRUE;
                }
                // Only events for which actionOf returns 2 go on to command mapping; all others
                // count as unhandled.
                if (ActionInvoker.actionOf(nativeKeyEvent) != 2) {
                    return Boolean.FALSE;
                }
                // Map the key and its modifier mask to an editing command
                Object modifierDefaults = KeyModifiers.defaults;
                // The modifier mask is checked against fixed values in four tables in a row; the
                // first table that yields a command wins, and each later table runs only while the
                // result is still null.
                int modifiers = KeyModifiers.maskOf(nativeKeyEvent);
                EditCommand editCommand;
                // Masks 9 and 1 map arrows to line and document moves first, so those combinations
                // never reach the general tables below.
                if (modifiers == 9) {
                    long key = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                    if (EditorKeys.matches(key, EditorKeys.LEFT)) {
                        editCommand = EditCommand.SELECT_LINE_LEFT;
                    } else if (EditorKeys.matches(key, EditorKeys.RIGHT)) {
                        editCommand = EditCommand.SELECT_LINE_RIGHT;
                    } else if (EditorKeys.matches(key, EditorKeys.UP)) {
                        editCommand = EditCommand.SELECT_HOME;
                    } else if (EditorKeys.matches(key, EditorKeys.DOWN)) {
                        editCommand = EditCommand.SELECT_END;
                    } else {
                        editCommand = null;
                    }
                } else if (modifiers == 1) {
                    long key = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                    if (EditorKeys.matches(key, EditorKeys.LEFT)) {
                        editCommand = EditCommand.LINE_LEFT;
                    } else if (EditorKeys.matches(key, EditorKeys.RIGHT)) {
                        editCommand = EditCommand.LINE_RIGHT;
                    } else if (EditorKeys.matches(key, EditorKeys.UP)) {
                        editCommand = EditCommand.HOME;
                    } else if (EditorKeys.matches(key, EditorKeys.DOWN)) {
                        editCommand = EditCommand.END;
                    } else if (EditorKeys.matches(key, EditorKeys.BACKSPACE)) {
                        // Backspace under mask 1 deletes to the line start here, before the
                        // backspace rule below can see it.
                        editCommand = EditCommand.DELETE_FROM_LINE_START;
                    } else {
                        editCommand = null;
                    }
                } else {
                    editCommand = null;
                }
                if (editCommand == null) {
                    CommandMapping fallbackMapping = ActionInvoker.fallbackMapping;
                    // fallbackCommand starts as DELETE_PREV_CHAR and also holds the result of the
                    // word table; any branch there that assigns nothing leaves that starting
                    // value.
                    EditCommand fallbackCommand = EditCommand.DELETE_PREV_CHAR;
                    int baseModifiers = KeyModifiers.maskOf(nativeKeyEvent);
                    long key = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                    if (EditorKeys.matches(key, EditorKeys.BACKSPACE)) {
                        // Backspace deletes one character with masks 0, 8 or 12 and a whole word
                        // with masks 2 or 10; any other mask yields no command.
                        if (baseModifiers != 0 && baseModifiers != 8 && baseModifiers != 12) {
                            if (baseModifiers != 2 && baseModifiers != 10) {
                                editCommand = null;
                            } else {
                                editCommand = EditCommand.DELETE_PREV_WORD;
                            }
                        } else {
                            editCommand = fallbackCommand;
                        }
                    } else if (!EditorKeys.matches(key, EditorKeys.ENTER) && !EditorKeys.matches(key, EditorKeys.NUMPAD_ENTER)
                            || baseModifiers != 0 && baseModifiers != 8 && baseModifiers != 2 && baseModifiers != 10) {
                        editCommand = null;
                    } else {
                        editCommand = EditCommand.NEW_LINE;
                    }
                    if (editCommand == null) {
                        int wordModifiers = KeyModifiers.maskOf(nativeKeyEvent);
                        // Word and paragraph moves by mask: 10 selects and 2 only moves, 8 selects
                        // to the line start or end, and 1 with Delete deletes to the line end.
                        if (wordModifiers == 10) {
                            long shortcutKey = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                            if (EditorKeys.matches(shortcutKey, EditorKeys.LEFT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_LEFT)) {
                                fallbackCommand = EditCommand.SELECT_LEFT_WORD;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.RIGHT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_RIGHT)) {
                                fallbackCommand = EditCommand.SELECT_RIGHT_WORD;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.UP) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_UP)) {
                                fallbackCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.DOWN) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_DOWN)) {
                                fallbackCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                fallbackCommand = null;
                            }
                        } else if (wordModifiers == 2) {
                            long shortcutKey = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                            if (EditorKeys.matches(shortcutKey, EditorKeys.LEFT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_LEFT)) {
                                fallbackCommand = EditCommand.LEFT_WORD;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.RIGHT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_RIGHT)) {
                                fallbackCommand = EditCommand.RIGHT_WORD;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.UP) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_UP)) {
                                fallbackCommand = EditCommand.PREV_PARAGRAPH;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.DOWN) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_DOWN)) {
                                fallbackCommand = EditCommand.NEXT_PARAGRAPH;
                            } else if (!EditorKeys.matches(shortcutKey, EditorKeys.KEY_H)) {
                                if (EditorKeys.matches(shortcutKey, EditorKeys.DELETE)) {
                                    fallbackCommand = EditCommand.DELETE_NEXT_WORD;
                                } else if (EditorKeys.matches(shortcutKey, EditorKeys.BACKSLASH)) {
                                    fallbackCommand = EditCommand.DESELECT;
                                } else {
                                    fallbackCommand = null;
                                }
                            }
                        } else if (wordModifiers == 8) {
                            long shortcutKey = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                            if (EditorKeys.matches(shortcutKey, EditorKeys.MOVE_HOME) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_HOME)) {
                                fallbackCommand = EditCommand.SELECT_LINE_START;
                            } else if (EditorKeys.matches(shortcutKey, EditorKeys.MOVE_END) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_END)) {
                                fallbackCommand = EditCommand.SELECT_LINE_END;
                            } else {
                                fallbackCommand = null;
                            }
                        } else if (wordModifiers == 1 && EditorKeys.matches(KeyCodes.keyOf(nativeKeyEvent.getKeyCode()), EditorKeys.DELETE)) {
                            fallbackCommand = EditCommand.DELETE_TO_LINE_END;
                        } else {
                            fallbackCommand = null;
                        }
                        if (fallbackCommand == null) {
                            Object fallbackTarget = fallbackMapping.target;
                            // editCommand is preset to COPY, so branches that leave it alone
                            // (KEY_C or Insert under mask 2, the COPY key under mask 0) give COPY.
                            editCommand = EditCommand.COPY;
                            EditCommand cutCommand = EditCommand.CUT;
                            EditCommand redoCommand = EditCommand.REDO;
                            EditCommand pasteCommand = EditCommand.PASTE;
                            int shortcutModifiers = KeyModifiers.maskOf(nativeKeyEvent);
                            // Mask 10 reaches this table only for keys the word table did not use,
                            // and here only KEY_Z is recognised, as REDO.
                            if (shortcutModifiers != 10) {
                                if (shortcutModifiers == 2) {
                                    long shortcutKey = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                                    if (!EditorKeys.matches(shortcutKey, EditorKeys.KEY_C) && !EditorKeys.matches(shortcutKey, EditorKeys.INSERT) && !EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_INSERT)) {
                                        if (!EditorKeys.matches(shortcutKey, EditorKeys.KEY_V)) {
                                            if (!EditorKeys.matches(shortcutKey, EditorKeys.KEY_X)) {
                                                if (EditorKeys.matches(shortcutKey, EditorKeys.KEY_A)) {
                                                    editCommand = EditCommand.SELECT_ALL;
                                                } else if (EditorKeys.matches(shortcutKey, EditorKeys.KEY_Y)) {
                                                    editCommand = redoCommand;
                                                } else if (EditorKeys.matches(shortcutKey, EditorKeys.KEY_Z)) {
                                                    editCommand = EditCommand.UNDO;
                                                } else {
                                                    editCommand = null;
                                                }
                                            } else {
                                                editCommand = cutCommand;
                                            }
                                        } else {
                                            editCommand = pasteCommand;
                                        }
                                    }
                                } else if (shortcutModifiers == 8) {
                                    long shortcutKey = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                                    if (EditorKeys.matches(shortcutKey, EditorKeys.LEFT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_LEFT)) {
                                        editCommand = EditCommand.SELECT_LEFT_CHAR;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.RIGHT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_RIGHT)) {
                                        editCommand = EditCommand.SELECT_RIGHT_CHAR;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.UP) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_UP)) {
                                        editCommand = EditCommand.SELECT_UP;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.DOWN) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_DOWN)) {
                                        editCommand = EditCommand.SELECT_DOWN;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.PAGE_UP) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_PAGE_UP)) {
                                        editCommand = EditCommand.SELECT_PAGE_UP;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.PAGE_DOWN) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_PAGE_DOWN)) {
                                        editCommand = EditCommand.SELECT_PAGE_DOWN;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.MOVE_HOME) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_HOME)) {
                                        editCommand = EditCommand.SELECT_LINE_START;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.MOVE_END) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_END)) {
                                        editCommand = EditCommand.SELECT_LINE_END;
                                    } else if (!EditorKeys.matches(shortcutKey, EditorKeys.INSERT) && !EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_INSERT)) {
                                        editCommand = null;
                                    } else {
                                        editCommand = pasteCommand;
                                    }
                                } else if (shortcutModifiers != 0) {
                                    // Any mask other than 10, 2, 8 or 0 ends without a command.
                                    editCommand = null;
                                } else {
                                    long shortcutKey = KeyCodes.keyOf(nativeKeyEvent.getKeyCode());
                                    if (EditorKeys.matches(shortcutKey, EditorKeys.LEFT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_LEFT)) {
                                        editCommand = EditCommand.LEFT_CHAR;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.RIGHT) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_RIGHT)) {
                                        editCommand = EditCommand.RIGHT_CHAR;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.UP) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_UP)) {
                                        editCommand = EditCommand.UP;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.DOWN) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_DOWN)) {
                                        editCommand = EditCommand.DOWN;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.CENTER)) {
                                        editCommand = EditCommand.CENTER;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.PAGE_UP) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_PAGE_UP)) {
                                        editCommand = EditCommand.PAGE_UP;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.PAGE_DOWN) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_PAGE_DOWN)) {
                                        editCommand = EditCommand.PAGE_DOWN;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.MOVE_HOME) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_HOME)) {
                                        editCommand = EditCommand.LINE_START;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.MOVE_END) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_END)) {
                                        editCommand = EditCommand.LINE_END;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.ENTER) || EditorKeys.matches(shortcutKey, EditorKeys.NUMPAD_ENTER)) {
                                        editCommand = EditCommand.NEW_LINE;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.BACKSPACE)) {
                                        editCommand = EditCommand.DELETE_PREV_CHAR;
                                    } else if (EditorKeys.matches(shortcutKey, EditorKeys.DELETE)) {
                                        editCommand = EditCommand.DELETE_NEXT_CHAR;
                                    } else if (!EditorKeys.matches(shortcutKey, EditorKeys.PASTE)) {
                                        if (EditorKeys.matches(shortcutKey, EditorKeys.CUT)) {
                                            editCommand = cutCommand;
                                        } else if (!EditorKeys.matches(shortcutKey, EditorKeys.COPY)) {
                                            if (!EditorKeys.matches(shortcutKey, EditorKeys.TAB)) {
                                                editCommand = null;
                                            } else {
                                                editCommand = EditCommand.TAB;
                                            }
                                        }
                                    } else {
                                        editCommand = pasteCommand;
                                    }
                                }
                            } else if (!EditorKeys.matches(KeyCodes.keyOf(nativeKeyEvent.getKeyCode()), EditorKeys.KEY_Z)) {
                                editCommand = null;
                            } else {
                                editCommand = redoCommand;
                            }
                        } else {
                            editCommand = fallbackCommand;
                        }
                    }
                }
                // A command runs only when it does not need an editable field or the field is
                // editable; otherwise the event counts as unhandled.
                if (editCommand != null && (!editCommand.requiresEnabled || enabledInput)) {
                    MutableFlag mutableFlag = new MutableFlag();
                    // The flag starts true and is passed to the case-10 lambda; whatever value it
                    // holds after the lambda runs becomes the return value.
                    mutableFlag.value = true;
                    DispatchLambda commandAction = new DispatchLambda(editCommand, textKeyInput, mutableFlag, (byte) 10);
                    EditorState editorState = textKeyInput.editorState;
                    // The command runs against this session, built from the current editorState,
                    // config, layout and holder; editorState is compared with it afterwards.
                    EditorSession editorSession = new EditorSession(editorState, textKeyInput.config, textKeyInput.layoutProvider.getLayout(), holder);
                    commandAction.invoke(editorSession);
                    // onStateChange is called only when the session's selection or text differ
                    // from editorState, so a command that changes neither sends no new state.
                    if (!TextRange2.packedEquals(editorSession.selection, editorState.selection) || !Objects2.equal(editorSession.text, editorState.text)) {
                        textKeyInput.onStateChange.invoke(EditorState.copyWith(editorState, editorSession.text, editorSession.selection, 4));
                    }
                    // Set whenever a command has run, even if nothing changed.
                    textKeyInput.dirtyFlag.dirty = true;
                    return Boolean.valueOf(mutableFlag.value);
                }
                return Boolean.FALSE;
            case 21:
                return (Integer) ((ValueLookup) this.receiver).lookup(obj);
            case 22:
                AdEventPayload adEventPayload = (AdEventPayload) obj;
                adEventPayload.getClass();
                ((ads_mobile_sdk.ff3) this.receiver).b(adEventPayload);
                return Unit.INSTANCE;
            default:
                // Any caseIndex without a branch ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
