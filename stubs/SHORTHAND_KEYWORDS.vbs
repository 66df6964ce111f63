' Stand-in for the UFT driver script that GENERATE TEST runs: the real one has UFT build a test
' from the exported template. UFT is a host program that this project does not hold.
WScript.Echo "Would read C:\IAS\IAS_UFT_UTILITY\Short Hand Keywords Template.xls"
